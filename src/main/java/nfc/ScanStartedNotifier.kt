/*
 * Calls onScanStarted on each listener registered when it runs.
 */
package nfc

internal class ScanStartedNotifier(
    private val scanner: NfcScanner,
): Runnable {

    override fun run() {
        for (listener in scanner.listeners) listener.onScanStarted()
    }
}
