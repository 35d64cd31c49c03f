package app.nfc.callback

import app.nfc.model.NfcTag
import app.nfc.scan.result.ScanState

/**
 * Outcome of an NFC tag scan: reader state changes, each tag read, or the error that stopped the
 * scan or the reading of a tag.
 */
interface NfcTagCallback {
    fun onSuccess(state: ScanState)
    fun onTagRead(tag: NfcTag)
    fun onFailure(exception: Exception)
}
