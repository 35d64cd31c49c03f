package vellator.nfc.communication

import app.nfc.ToolIdentifier
import app.nfc.scan2.DeviceScanBase
import app.resource.BaseResource
import app.resource.ResourceRepresentable
import app.task.TaskController
import communication.Channel
import communication.DeviceListener
import communication.TaskScopeProvider
import communication.TimerProvider
import device.driver.Labeled
import kotlinx.coroutines.CoroutineScope
import nfc.channel.NfcChannelError
import h.i.nfc.channel.NfcRetryTask
import h.i.nfc.device.NfcDeviceFactory
import h.i.nfc.device.NfcTagInfo

abstract class NfcChannelBase(identifier: String,
                              landaliaIdentifier: ToolIdentifier,
                              channel: Channel,
                              tagInfo: NfcTagInfo?,
                              resources: List<BaseResource<*>>,
                              resourceRepresentable: List<ResourceRepresentable>,
                              protected val userScope: CoroutineScope,
                              workerScope: CoroutineScope,
                              communicationScope: TaskScopeProvider,
                              timerProvider: TimerProvider,
                              taskManager: TaskController)
    : DeviceScanBase(identifier, landaliaIdentifier, tagInfo, resources, resourceRepresentable), Labeled {
    /**
     * Created on first access, so the retry task is only built when the communicator is first
     * needed.
     */
    private val communicator by lazy {
        // This object is passed twice: as owner and as the NfcDeviceFactory.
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
     * Calling this before any other use of the communicator forces it to be created.
     */
    open fun removeListener(listener: DeviceListener<NfcDeviceFactory, NfcChannelError>) {
        communicator.listeners.remove(listener)
    }
}
