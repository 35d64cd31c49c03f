/*
 * Abstract base for an NFC tool device that pairs the scanned-device data in DeviceScanBase with a
 * communicator for its battery channel. The communicator is a TimeoutCommunicator over an
 * NfcRetryTask on the given channel and scopes. This object is passed to it as both owner and
 * factory, and it is built lazily on first use.
 */
package vellator.nfc.communication

import com.quanenix.sdk.discovery.scan.DeviceIdentifier as ToolIdentifier
import app.nfc.scan2.DeviceScanBase
import app.resource.BaseResource
import app.resource.ResourceStatus
import app.resource.ResourceValue
import h.i.a.e.a.b.model.HridProvider
import app.task.TaskController
import communication.DeviceListener
import communication.TaskScopeProvider
import communication.TimerProvider
import device.driver.Labeled
import kotlinx.coroutines.CoroutineScope
import h.i.nfc.channel.NfcChannelError
import h.i.nfc.channel.NfcRetryTask
import h.i.nfc.device.NfcDeviceFactory
import h.i.nfc.device.NfcTagInfo

/**
 * Only classes in this module can extend it, since the constructor is internal.
 */
abstract class NfcChannelBase internal constructor(identifier: String,
                              toolIdentifier: ToolIdentifier,
                              channel: NfcBatteryChannel,
                              peripheral: NfcTagInfo?,
                              resources: List<ResourceValue>,
                              resourceRepresentables: List<BaseResource<out HridProvider, out ResourceStatus>>,
                              protected val userScope: CoroutineScope,
                              workerScope: CoroutineScope,
                              communicationScope: TaskScopeProvider,
                              timerProvider: TimerProvider,
                              taskManager: TaskController)
    : DeviceScanBase(identifier, toolIdentifier, peripheral, resources, resourceRepresentables), Labeled<NfcTagInfo> {
    /**
     * The constructor arguments stay captured in this lambda until the first access. By default
     * that access runs the lambda once, even when several threads race.
     */
    private val communicator by lazy {
        TimeoutCommunicator(this,
                this,
                NfcRetryTask(channel,
                        workerScope,
                        timerProvider,
                        taskManager,
                        communicationScope),
                userScope)
    }

    /**
     * The communicator that connects to the tag and sends requests to it.
     */
    internal fun transport(): TimeoutCommunicator = communicator

    /**
     * Touching communicator here builds it if nothing has built it yet, just to remove a listener.
     */
    open fun removeListener(listener: DeviceListener<NfcDeviceFactory, NfcChannelError>) {
        communicator.listeners.remove(listener)
    }
}
