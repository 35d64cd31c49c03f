/*
 * Builds an NFC scan session on top of NfcChannelBase, opening an ISO 15693 channel from the tag's
 * channel factory and wrapping it in an NfcBatteryChannel driven by the communication scope.
 * Besides the device's own resources, it keeps one resource list per tool-monitoring record and
 * requires all of them to be valid.
 */
package app.nfc.scan2

import com.quanenix.sdk.discovery.scan.DeviceIdentifier as ToolIdentifier
import app.nfc.result.NfcScanStatus
import vellator.nfc.communication.NfcBatteryChannel
import vellator.nfc.communication.NfcChannelBase
import app.resource.BaseResource
import app.resource.ResourceValue
import app.task.TaskController
import app.task.TaskManager
import communication.DefaultTimerProvider
import communication.ScopeProvider
import communication.TaskScopeProvider
import communication.TimerProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import h.i.nfc.channel.NfcIso15693Channel
import h.i.nfc.device.NfcTagInfo

/**
 * Unless overridden, each instance creates its own scopes: Main for the user scope and IO for the
 * worker and communication scopes.
 */
class NfcScanSession(
    identifier: String,
    toolIdentifier: ToolIdentifier,
    peripheral: NfcTagInfo,
    resources: List<ResourceValue>,
    resourceRepresentable: List<BaseResource<*, *>>,
    val toolDataList: List<List<ResourceValue>>,
    userScope: CoroutineScope = CoroutineScope(Dispatchers.Main),
    workerScope: CoroutineScope = CoroutineScope(Dispatchers.IO),
    communicationScope: TaskScopeProvider = ScopeProvider(CoroutineScope(Dispatchers.IO)),
    timerProvider: TimerProvider = DefaultTimerProvider(),
    taskManager: TaskController = TaskManager()
) : NfcChannelBase(
    identifier = identifier,
    toolIdentifier = toolIdentifier,
    channel = NfcBatteryChannel(
        peripheral.channelFactory.createChannel<NfcIso15693Channel>(),
        communicationScope
    ),
    peripheral = peripheral,
    resources = resources,
    resourceRepresentables = resourceRepresentable,
    userScope = userScope,
    workerScope = workerScope,
    communicationScope = communicationScope,
    timerProvider = timerProvider,
    taskManager = taskManager
) {
    /**
     * Computed once at construction. all on an empty list is true, so a session without tool lists
     * passes. Two lists where one holds a single invalid value give false.
     */
    private val toolsValid = toolDataList.all { resources -> resources.all { it.isValid } }

    /**
     * Both the inherited check and the tool-list check must pass.
     */
    override val isSupported: Boolean
        get() = super.isSupported && toolsValid
}
