package app.nfc.scan

import app.nfcscan.exceptions.NFCException
import app.scan.exception.ScanErrorType
import communication.ResponseCallback
import app.nfc.scan2.NfcScanSession
import vellator.nfc.communication.CommunicationResult
import vellator.nfc.communication.FtmChannelError

internal class WriteLockCallback(
    private val scanner: NFCScanner,
    private val client: NfcScanSession
) : ResponseCallback<CommunicationResult> {

    /**
     * TIMEOUT (the SDK's DEVICE_LOCKED) is reported as TIMEOUT and any other error as OTHER; only a response without
     * an error counts as success.
     */
    override fun onResponse(response: CommunicationResult) {
        response.error?.let {
            when (it) {
                FtmChannelError.TIMEOUT -> {
                    scanner.commandCallback?.onFailure(NFCException(ScanErrorType.TIMEOUT))
                }
                else -> {
                    scanner.commandCallback?.onFailure(NFCException(ScanErrorType.OTHER))
                }
            }
        } ?: run {
            scanner.commandCallback?.onSuccess()
        }
        // Disconnects after every response, success or failure, once the callback has been told.
        client.transport().disconnect()
    }
}
