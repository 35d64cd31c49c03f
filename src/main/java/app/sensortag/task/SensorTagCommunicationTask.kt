/*
 * Runs a single tag activation as a Task: execute registers the connection listener and connects,
 * the listener sends the activation request on connect, and responseCallback turns the reply into
 * a COMPLETED or FAILED state. retryPending is shared between these callbacks to tell a channel
 * error after the request went out from one before it. Success and failure paths store a
 * TagCommunicationResult before setting the state and unregister the listener.
 */
package app.sensortag.task

import app.ble.channel.ChannelError
import app.ble.tag.activation.ActivationResponse
import app.ble.tag.activation.TagActivationRequest
import communication.ConnectResult
import communication.ConnectionState
import communication.DeviceListener
import app.ble.peripheral.PeripheralCallback
import communication.ResponseCallback
import app.device.tag.BleSensorTag
import app.task.Task
import app.task.TaskState
import app.task.ValueHolder
import java.util.TimeZone

/**
 * Activates one tag. It connects first; once connected it sends the activation request, and
 * the response or a channel error settles the task.
 */
class SensorTagCommunicationTask(val tag: BleSensorTag, timestamp: Long, timezone: TimeZone, val config: ActivationConfiguration) : Task<TagCommunicationResult>() {

    companion object {
    }

    /**
     * True from the moment the request is sent until a response arrives; onError reads it to
     * choose CommunicationError over ConnectionError.
     */
    private var retryPending = false

    private val request: TagActivationRequest

    init {
        val mac = tag.mac()
        // A colon-separated mac such as AA:BB:CC:DD:EE:FF is 17 characters; any other length
        // throws at construction.
        if (mac.length != 17) {
            throw IllegalArgumentException("Wrong mac1")
        }
        // the request carries the last three mac octets as raw bytes
        val serialHex = mac.substring(9).replace(":", " ").replace(" ", "")
        // For that mac, substring(9) is DD:EE:FF and stripping separators leaves DDEEFF, six hex
        // digits that become three bytes; an odd digit count yields an empty serial instead.
        val serial = if (serialHex.length % 2 != 0) {
            ByteArray(0)
        } else {
            // Each byte packs two hex digits, high nibble first: "1F" gives (1 shl 4) + 15 = 31.
            ByteArray(serialHex.length / 2) { index ->
                ((Character.digit(serialHex[index * 2], 16) shl 4) + Character.digit(serialHex[index * 2 + 1], 16)).toByte()
            }
        }
        request = TagActivationRequest(serial, timestamp, timezone)
    }

    private val listener: DeviceListener<PeripheralCallback, ChannelError> = object : DeviceListener<PeripheralCallback, ChannelError> {
        override fun onError(error: ChannelError) {
            // Only disconnects when the tag reports CONNECTED, so an error while still connecting
            // does not trigger a disconnect.
            if (ConnectionState.CONNECTED == tag.communicableDevice.state) {
                tag.disconnect()
            }
            if (retryPending) {
                retryPending = false
                fail(CommunicationError(tag))
            } else {
                fail(ConnectionError(tag))
            }
        }

        // The request goes out once the tag is connected.
        override fun onConnected(device: PeripheralCallback) {
            retryPending = true
            tag.activate(request, responseCallback)
        }

        override fun onDisconnected(device: PeripheralCallback) {}
    }

    override fun execute() {
        timber.log.Timber.tag("SensorTagCommunicationTask")
        setState(TaskState.IN_PROGRESS)
        // Registered before connect so that onConnected or onError raised during the connection
        // attempt reaches the listener.
        tag.addListener(listener)
        val connectResult = tag.connect(config.connectionTimeoutSec)
        // A non-SUCCESS result fails the task at once with ConnectionError, separately from the
        // listener's onError path.
        if (connectResult != ConnectResult.SUCCESS) {
            timber.log.Timber.tag("SensorTagCommunicationTask")
            fail(ConnectionError(tag))
        }
    }

    /**
     * Cancelling only marks the task CANCELED and unregisters the listener; it stores no result
     * and does not disconnect the tag.
     */
    override fun cancel() {
        timber.log.Timber.tag("SensorTagCommunicationTask")
        setState(TaskState.CANCELED)
        setState(TaskState.CANCELED)
        tag.removeListener(listener)
    }

    private val responseCallback: ResponseCallback<ActivationResponse> = object : ResponseCallback<ActivationResponse> {
        override fun onResponse(response: ActivationResponse) {
            // Cleared first so that an error arriving after a response is no longer reported as
            // CommunicationError.
            retryPending = false

            val result = response.result
            when {
                result != null -> {
                    // The timestamp and timezone come from the tag's reply, not from the values
                    // sent in the request.
                    val activationAttributes = ActivationAttributes(tag, result.timestamp, result.timezone)
                    val activated = Activated(activationAttributes)
                    this@SensorTagCommunicationTask.result = TagCommunicationResult(activated)
                    setState(TaskState.COMPLETED)
                    // Removed before disconnecting, so the disconnect reaches no listener.
                    tag.removeListener(listener)
                    tag.disconnect()
                }
                else -> {
                    // With neither result nor error, the state is left as it is and the listener
                    // stays registered.
                    if (response.error != null) {
                        // fail unregisters the listener before the disconnect below, as on the
                        // success path.
                        fail(CommunicationError(tag))
                    }
                    tag.disconnect()
                }
            }
        }
    }

    /**
     * Wraps the error in a ValueHolder so TagCommunicationResult uses its error constructor; it
     * does not disconnect the tag.
     */
    private fun fail(error: ActivationError) {
        result = TagCommunicationResult(ValueHolder(error))
        setState(TaskState.FAILED)
        tag.removeListener(listener)
    }
}
