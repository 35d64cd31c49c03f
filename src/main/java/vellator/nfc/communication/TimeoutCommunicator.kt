/*
 * BaseNfcDevice for the FTM battery channel; its only own behavior is answering a timed-out
 * request with a CommunicationResult that carries FtmChannelError.TIMEOUT.
 */
package vellator.nfc.communication

import app.nfc.result.NfcScanStatus
import communication.ResponseCallback
import kotlinx.coroutines.CoroutineScope
import h.i.nfc.channel.BaseNfcDevice
import h.i.nfc.channel.NfcRetryTask
import h.i.nfc.device.NfcDeviceFactory

internal class TimeoutCommunicator(private val owner: NfcChannelBase, factory: NfcDeviceFactory, task: NfcRetryTask<NfcBatteryChannel, FtmRequest, CommunicationResult, NfcScanStatus?, FtmChannelError?>, scope: CoroutineScope) : BaseNfcDevice<NfcBatteryChannel, FtmRequest, CommunicationResult, NfcScanStatus?, FtmChannelError?>(factory, task, scope) {
    /**
     * The callback receives an error result instead of staying unanswered.
     */
    override fun deliverTimeout(callback: ResponseCallback<CommunicationResult>) {
        callback.onResponse(CommunicationResult(error = FtmChannelError.TIMEOUT))
    }
}
