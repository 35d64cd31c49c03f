/*
 * Fires on the timer thread and moves the TIMEOUT stop onto the scanner's handler, the same one
 * that runs the notifications.
 */
package nfc

import h.i.nfc.device.NfcDeviceStatus
import java.util.TimerTask

/**
 * Scanning timeout task class.
 */
internal class ScanTimeoutTask(private val scanner: NfcScanner) : TimerTask() {
    override fun run() {
        scanner.handler.post {
            timber.log.Timber.tag("NfcScan")
            scanner.stopScan(NfcDeviceStatus.TIMEOUT)
        }
    }
}
