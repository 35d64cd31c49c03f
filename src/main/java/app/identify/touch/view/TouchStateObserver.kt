/*
 * Reacts to each scan event from the touch view model by updating TouchFragment and settling its
 * publishSubject. Accepted tags are emitted and the subject completed; unsupported tools and NFC
 * failures end it with an error. NFC state changes and NFC-off failures switch layouts and may
 * open the settings dialog. Errors and completion of the scan stream itself are ignored.
 */
package app.identify.touch.view

import app.helpers.CommonHelpers
import app.nfc.model.NfcTag
import app.nfc.scan.result.ScanState
import app.scan.exception.ScanErrorType
import app.nfcscan.exceptions.NFCException
import app.touch.viewmodel.event.TouchScanEvent
import app.touch.viewmodel.event.UnsupportedToolException
import androidx.appcompat.app.AlertDialog
import com.landalia.mobile.ontrack3.R
import io.reactivex.observers.DisposableObserver

class TouchStateObserver(var fragment: TouchFragment): DisposableObserver<TouchScanEvent>() {
    override fun onComplete() {

    }
    override fun onNext(event: TouchScanEvent) {
        when (event) {
            is TouchScanEvent.TagScanned -> {
                when (event.tag) {
                    is NfcTag.SbeBattery -> {
                        // onNext then onComplete gives the obsEvent subscriber one tag; later
                        // scans hit a finished subject and are dropped until obsEvent is read
                        // again.
                        fragment.publishSubject.onNext(event.tag)
                        fragment.publishSubject.onComplete()
                    }
                    is NfcTag.NfcLabel -> {
                        val errMsg = fragment.getString(R.string.tool_not_sbe_supported)
                        // Rejected with the same message as INVALID_TAG_DATA below, and the tag is
                        // also shown: material 123 and serial 45 give the title TID-123-45.
                        fragment.publishSubject.onError(UnsupportedToolException(errMsg))
                        val context = fragment.context
                        context?.let {
                            AlertDialog.Builder(it).apply {
                                setTitle(StringBuilder().append("TID-").append(event.tag.materialNumber).append("-").append(event.tag.serialNumber).toString())
                                show()
                            }
                        }
                    }
                    is NfcTag.OnTrackSmartTag -> {
                        fragment.publishSubject.onNext(event.tag)
                        fragment.publishSubject.onComplete()
                    }
                }
            }
            is TouchScanEvent.NfcStateChanged -> {
                when (event.newState) {
                    ScanState.ACTIVE -> {
                        fragment.showNfcIllustrator()
                        fragment.dismissNfcDialog()
                    }
                    ScanState.INACTIVE -> {
                        // Checked before showNfcTurnedOff, which would make this always true, so
                        // the popup opens only when NFC first turns off.
                        if (!fragment.isNfcTurnedOffVisible()) {
                            fragment.showNfcSettingPopup()
                        }
                        fragment.showNfcTurnedOff()
                    }
                    else-> {

                    }
                }
            }
            is TouchScanEvent.NfcScanFailure -> {
                // Only NFCException failures are handled; any other exception type has no effect.
                when (event.exception) {
                    is NFCException -> {
                        CommonHelpers.concatException("Error while NFC scan ", event.exception)
                        when(event.exception.errorType){
                            // Treated like ScanState.INACTIVE, with the same popup check.
                            ScanErrorType.DISABLED, ScanErrorType.READ_NOT_SUPPORTED->{
                                if (!fragment.isNfcTurnedOffVisible()) {
                                    fragment.showNfcSettingPopup()
                                }
                                fragment.showNfcTurnedOff()
                            }
                            ScanErrorType.INVALID_TAG_DATA->{
                                val errMsg = fragment.getString(R.string.tool_not_sbe_supported)
                                fragment.publishSubject.onError(UnsupportedToolException(errMsg))
                            }
                            else->{
                                // Any other error type fails the subject with a plain Exception
                                // carrying no message.
                                fragment.publishSubject.onError(Exception())
                            }
                        }

                    }
                }
            }
            else -> {
            }
        }
    }

    /**
     * Stream errors are dropped here; publishSubject is not told.
     */
    override fun onError(e: Throwable) {
    }
}
