package app.nfc.callback

import app.nfc.model.NfcTag
import app.nfc.scan.result.ScanState

/**
 * Outcome of confirming a smart battery tag: reader state changes, the locked battery that was
 * read, or the error that stopped the confirmation.
 */
interface SmartTagCallback {
    fun onSuccess(newState: ScanState)
    fun onTagRead(sbeBattery: NfcTag.SbeBattery)
    fun onFailure(exception: Exception)
}
