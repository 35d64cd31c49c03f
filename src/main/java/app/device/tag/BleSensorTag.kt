package app.device.tag

import app.ble.channel.ChannelError
import app.ble.peripheral.BlePeripheral
import app.ble.peripheral.PeripheralCallback
import app.ble.tag.activation.ActivationRequest
import app.ble.tag.activation.ActivationResponse
import app.ble.tag.activation.SensorTagActivation
import app.ble.tag.activation.TagActivationRequest
import app.resource.BaseResource
import app.resource.BigIntegerValue
import app.resource.ResourceValue
import app.task.TaskController
import app.task.TaskManager
import app.utils.findResourceByHrid
import com.quanenix.sdk.discovery.scan.DeviceIdentifier
import communication.Channel
import communication.ConnectResult
import communication.ConnectionState
import communication.DefaultTimerProvider
import communication.DeviceListener
import communication.ResponseCallback
import communication.ScopeProvider
import communication.TaskScopeProvider
import communication.TimerProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

/**
 * A HiDaMo v2 sensor tag found by HiDaMoV2DeviceProfile. It is connected, activated and
 * disconnected through its one ActivationRequest (communicableDevice), which SensorTagActivation
 * creates on first use. Each default scope argument creates a new scope per instance.
 */
class BleSensorTag internal constructor(
    identifier: String,
    landaliaIdentifier: DeviceIdentifier,
    peripheral: BlePeripheral,
    resources: List<ResourceValue>,
    resourceRepresentables: List<BaseResource<*, *>>,
    channel: Channel<TagActivationRequest, ActivationResponse, ChannelError>,
    userScope: CoroutineScope = CoroutineScope(Dispatchers.Main),
    workerScope: CoroutineScope = CoroutineScope(Dispatchers.IO),
    communicationScope: TaskScopeProvider = ScopeProvider(CoroutineScope(Dispatchers.IO)),
    timerProvider: TimerProvider = DefaultTimerProvider(),
    taskManager: TaskController = TaskManager()
) : SensorTagActivation(
    identifier, landaliaIdentifier, peripheral, resources, resourceRepresentables, channel,
    userScope, workerScope, communicationScope, timerProvider, taskManager
) {

    /** Log tag of this tag's connection. */
    val tagName: String
        get() = "LandaliaBleSensorTag"

    /** The connection to this tag. */
    internal val communicableDevice: ActivationRequest
        get() = result

    fun getTag(): BleSensorTag = this

    /** The tag's id as the activation reports it (the TID identifier). */
    val tid: String
        get() = identifier

    /** The state of the connection to the tag. */
    val status: ConnectionState
        get() = communicableDevice.state

    /**
     * Whether the tag is activated already: an activated tag advertises its activation time (the
     * resource TaskStateListener reads, hrid 579, seconds), which is absent or 0 before.
     */
    fun isSensorReady(): Boolean =
        ((findResourceByHrid(ACTIVATION_TIMESTAMP_HRID)?.instantiate(BigIntegerValue::class.java) as? BigIntegerValue)
            ?.value?.signum() ?: 0) > 0

    /** The tag's Bluetooth address, e.g. "AA:BB:CC:DD:EE:FF". */
    fun mac(): String = peripheral.address

    fun connect(timeoutSeconds: Int): ConnectResult = communicableDevice.connect(timeoutSeconds)

    fun disconnect(): ConnectResult = communicableDevice.disconnect()

    fun addListener(listener: DeviceListener<PeripheralCallback, ChannelError>) {
        communicableDevice.listeners.add(listener)
    }

    /**
     * Sends the activation steps; the response arrives on callback, or a timeout after the
     * connection's longest timeout.
     */
    internal fun activate(request: TagActivationRequest, callback: ResponseCallback<ActivationResponse>) {
        communicableDevice.send(request, communicableDevice.maxTimeout, callback)
    }

    private companion object {
        const val ACTIVATION_TIMESTAMP_HRID = 579
    }
}
