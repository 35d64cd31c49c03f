/*
 * Starts and stops NFC scanning, reporting outcomes through an NfcTagCallback.
 */
package app.nfc.battery

import app.nfc.callback.NfcTagCallback

interface NfcScanner {
    fun startScan(scanCallback: NfcTagCallback)
    fun stopScan()
}
