package vellator.nfc.communication

import communication.ResponseCallback
import kotlinx.coroutines.CoroutineScope
import h.i.nfc.channel.BaseNfcDevice
import h.i.nfc.channel.NfcRetryTask
import h.i.nfc.device.NfcDeviceFactory

class TimeoutCommunicator(private val owner: NfcChannelBase, factory: NfcDeviceFactory, task: NfcRetryTask, scope: CoroutineScope) : BaseNfcDevice(factory, task, scope) {
    /**
     * A timeout reaches the caller as an ordinary response carrying FtmChannelError.TIMEOUT, not
     * as an exception.
     */
    override fun deliverTimeout(callback: ResponseCallback) {
        callback.onResponse(CommunicationResult(error = FtmChannelError.TIMEOUT))
    }
}
