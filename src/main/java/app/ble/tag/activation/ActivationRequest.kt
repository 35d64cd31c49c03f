/*
 * Specializes the generic device connection task for tag activation.
 * SensorTagActivation.RequestFactory builds it with the tag name, a retrying channel task and the
 * user scope. Its only override turns a timeout into an ordinary ActivationResponse carrying
 * TIMEOUT_ERROR, so callers get timeouts through the same callback as every other outcome.
 */
package app.ble.tag.activation

import app.ble.channel.ChannelError
import app.ble.channel.DeviceConnectionTask
import app.ble.peripheral.PeripheralCallback
import communication.Channel
import communication.CommunicationChannel
import communication.ResponseCallback
import kotlinx.coroutines.CoroutineScope

internal class ActivationRequest internal constructor(
    private val owner: SensorTagActivation.RequestFactory,
    callback: PeripheralCallback,
    tagName: String,
    channel: CommunicationChannel<Channel<TagActivationRequest, ActivationResponse, ChannelError>, TagActivationRequest, ActivationResponse, ActivationStatus?, ActivationError?, ChannelError>,
    scope: CoroutineScope
) : DeviceConnectionTask<Channel<TagActivationRequest, ActivationResponse, ChannelError>, TagActivationRequest, ActivationResponse, ActivationStatus?, ActivationError?>(callback, tagName, channel, scope) {

    /**
     * Evaluating owner.sensorTag casts the owning device, so a device that is not a BleSensorTag
     * throws ClassCastException and the timeout response is never delivered.
     */
    override fun deliverTimeout(callback: ResponseCallback<ActivationResponse>) {
        // the owning device has to be a sensor tag
        owner.sensorTag
        callback.onResponse(ActivationResponse(error = ActivationError.TIMEOUT_ERROR))
    }
}
