package app.ble.scan

import app.ble.peripheral.ScanError

/**
 * Informs all registered callbacks about changed state of the scanning process
 */
internal class StateNotifierFirst(val scanner: BleScanner, val state: ScanError) : Runnable {
    /**
     * Runs on the handler's looper and reads the callbacks as they are at run time, not as they
     * were when posted.
     */
    override fun run() = scanner.callbacks.forEach { it.onScanStopped(state) }
}
