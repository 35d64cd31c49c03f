package app.nfc.scan

import app.nfc.scan.result.CommandWriteType
import app.nfc.scan.result.NFCScanResult
import app.nfc.scan.result.ScanState

interface ScannerApi {

    /**
     * Sets the callback that all scan results will be delivered to.
     */
    fun setScanCallback(callback: ScanCallback2)

    /**
     * Stops a previously started scan with startScan().
     */
    fun stopScan()

    /**
     * Starts an NFC scan.
     */
    fun startScan()

    /**
     * Sends a command to the provided NFC tool.
     */
    fun sendCommand(commandString: String, type: CommandWriteType, callback: WriteCallback)

    /**
     * Receives scan results registered via setScanCallback; failures arrive through onScanFailed
     * rather than as a result.
     */
    interface ScanCallback2 {
        fun onResponse(state: ScanState)
        fun onScanFailed(e: Exception)
        fun onResult(result: NFCScanResult)
    }

    /**
     * Receives the outcome of a single sendCommand call.
     */
    interface WriteCallback {
        fun onResponse(state: ScanState)
        fun onSuccess()
        fun onFailure(e: Exception)
    }
}
