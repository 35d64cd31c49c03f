/*
 * A Runnable that sends an error stop state to each registered callback.
 */
package app.ble.scan

import app.ble.peripheral.ScanError

internal class StateNotifierSecond(val scanner: BleScanner, val state: ScanError) : Runnable {
    override fun run() = scanner.callbacks.forEach { it.onScanStopped(state) }
}
