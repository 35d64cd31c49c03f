/*
 * The event types the scan stream can emit: a scanner state change, a scan failure with its
 * exception, or a tag read.
 */
package app.touch.viewmodel.event

import app.nfc.model.NfcTag
import app.nfc.scan.result.ScanState

sealed class TouchScanEvent {

    data class NfcStateChanged(val newState: ScanState) : TouchScanEvent()
    data class NfcScanFailure(val exception: Exception) : TouchScanEvent()
    data class TagScanned(val tag: NfcTag) : TouchScanEvent()

}
