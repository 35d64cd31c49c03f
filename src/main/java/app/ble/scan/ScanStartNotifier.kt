/*
 * A Runnable that calls onScanStarted on each registered callback.
 */
package app.ble.scan

internal class ScanStartNotifier(val scanner: BleScanner) : Runnable {
    override fun run() = scanner.callbacks.forEach { it.onScanStarted() }
}
