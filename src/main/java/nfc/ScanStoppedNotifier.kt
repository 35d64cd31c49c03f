/*
 * Passes the stop reason to the onScanStopped of each listener registered when it runs.
 */
package nfc

import h.i.nfc.device.NfcDeviceStatus

internal class ScanStoppedNotifier(
    private val scanner: NfcScanner,
    private val stopReason: NfcDeviceStatus,
): Runnable {

    override fun run() {
        for (listener in scanner.listeners) listener.onScanStopped(stopReason)
    }
}
