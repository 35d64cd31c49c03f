package app.nfc.scan

import app.nfcscan.exceptions.NFCException
import app.scan.exception.ScanErrorType
import communication.ResponseCallback
import app.nfc.scan2.NfcScanSession
import sdk.service.transport.nfc.message.CommunicationError
import vellator.nfc.communication.CommunicationResult

internal class WriteLockCallback(
    private val scanner: NFCScanner,
    private val client: NfcScanSession
) : ResponseCallback<CommunicationResult> {

    /**
     * DEVICE_LOCKED is reported as TIMEOUT and any other error as OTHER; only a response without
     * an error counts as success.
     */
    override fun onResponse(response: CommunicationResult) {
        response.error?.let {
            when (it) {
                CommunicationError.DEVICE_LOCKED -> {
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
