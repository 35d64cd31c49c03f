package app.ble.scan

import app.ble.peripheral.ScanError
import app.connectivity.log.Log
import java.util.TimerTask

/**
 * The callback that is performed when timeout of the scanner occurs
 */
internal class ScanTimeoutTask(val scanner: BleScanner) : TimerTask() {
    override fun run() {
        // The Timer thread hands the stop over to the main looper. If the scan has already
        // stopped, this only logs.
        scanner.handler.post {
            Log.i(TAG) { "Scanner stopped by timeout" }
            scanner.stopScanWithState(ScanError.TIMEOUT)
        }
    }
}
