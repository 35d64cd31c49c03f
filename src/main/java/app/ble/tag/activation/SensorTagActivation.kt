/*
 * Base class for activatable sensor tag devices that creates one activation task on demand and
 * exposes it for disconnecting and listener removal. RequestFactory builds that task, wrapping the
 * activation channel in a RetryableChannelTask with the worker scope, timer provider, task manager
 * and communication scope, and handing the user scope to the task. The synchronized lazy means the
 * first access from any thread creates the task and every later access reuses it.
 */
package app.ble.tag.activation

import app.ble.channel.ChannelError
import app.ble.channel.RetryableChannelTask
import app.ble.peripheral.BlePeripheral
import app.ble.peripheral.PeripheralCallback
import app.device.tag.BleHidamoV12Info
import app.device.tag.BleSensorTag
import app.resource.BaseResource
import app.resource.ResourceValue
import com.quanenix.sdk.discovery.scan.DeviceIdentifier
import app.task.TaskController
import communication.Channel
import communication.ConnectResult
import communication.DeviceListener
import communication.TaskScopeProvider
import communication.TimerProvider
import device.driver.Labeled
import kotlinx.coroutines.CoroutineScope

abstract class SensorTagActivation internal constructor(
    identifier: String,
    landaliaIdentifier: DeviceIdentifier,
    peripheral: BlePeripheral,
    resources: List<ResourceValue>,
    resourceRepresentable: List<BaseResource<*, *>>,
    private val channel: Channel<TagActivationRequest, ActivationResponse, ChannelError>,
    protected val userScope: CoroutineScope,
    private val workerScope: CoroutineScope,
    private val communicationScope: TaskScopeProvider,
    private val timerProvider: TimerProvider,
    private val taskManager: TaskController
) : BleHidamoV12Info(identifier, landaliaIdentifier, peripheral, resources, resourceRepresentable), Labeled<BlePeripheral> {

    /**
     * Serves as the lazy initializer and is also passed to the task as its owner, so the task can
     * reach this device as a BleSensorTag.
     */
    internal inner class RequestFactory : Function0<ActivationRequest> {
        /**
         * The cast throws ClassCastException when the concrete subclass is not a BleSensorTag.
         */
        val sensorTag: BleSensorTag
            get() = this@SensorTagActivation as BleSensorTag

        override fun invoke() = ActivationRequest(
            this, this@SensorTagActivation, sensorTag.tagName, RetryableChannelTask(channel, workerScope, timerProvider, taskManager, communicationScope),
            userScope
        )
    }

    internal val result: ActivationRequest
            by lazy(LazyThreadSafetyMode.SYNCHRONIZED, RequestFactory())

    /**
     * Each read calls disconnect on the task, creating the task first if needed, and returns that
     * call's ConnectResult.
     */
    val request: ConnectResult
        get() = result.disconnect()

    /**
     * Touching result here also creates the task if it does not exist yet.
     */
    fun removeListener(listener: DeviceListener<PeripheralCallback, ChannelError>) {
        result.listeners.remove(listener)
    }
}
