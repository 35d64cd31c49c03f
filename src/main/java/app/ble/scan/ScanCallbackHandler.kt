/*
 * Bridges system scan callbacks to the scanner. A failure stops the session with
 * INTERNAL_SCANNER_ERROR. Each result is processed in its own coroutine on the scanner's
 * coroutineContext.
 */
package app.ble.scan

import android.bluetooth.le.ScanCallback
import android.bluetooth.le.ScanResult
import app.ble.peripheral.ScanError
import app.connectivity.log.Log
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class ScanCallbackHandler(val scanner: BleScanner) : ScanCallback() {
    override fun onScanFailed(errorCode: Int) {
        Log.e(TAG) { "Internal BLE scanner error: $errorCode" }
        scanner.stopScanWithState(ScanError.INTERNAL_SCANNER_ERROR)
    }

    override fun onScanResult(callbackType: Int, result: ScanResult) {
        // Results that arrive after stopScanWithState has cleared scanning are dropped.
        if (scanner.scanning) {
            val processor = ScanResultProcessor(scanner, result)
            // A new scope is made per result, so results may be processed concurrently;
            // ScanResultProcessor locks discoveredPeripherals for that reason.
            CoroutineScope(scanner.coroutineContext).launch {
                processor.process()
            }
        }
    }
}
