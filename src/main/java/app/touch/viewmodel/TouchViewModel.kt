/*
 * Turns an NFC scanner's callbacks into an RxJava stream of scan events, and passes NFC
 * availability checks through. Each subscription to startScanning starts a scan and stores its
 * emitter in scanEmitter, so stopScanning can stop the scanner and complete that stream.
 */
package app.touch.viewmodel

import app.nfc.battery.NfcAvailability
import app.nfc.battery.NfcScanner
import app.nfc.callback.NfcTagCallback
import app.nfc.model.NfcTag
import app.nfc.scan.result.ScanState
import app.touch.viewmodel.event.TouchScanEvent
import io.reactivex.Observable
import io.reactivex.ObservableEmitter

class TouchViewModel(private val nfcScanInteractor: NfcScanner, private val nfcAvailabilityInteractor: NfcAvailability) :
    TouchViewModelContract {

    /**
     * Emitter of the latest subscription; each new subscription replaces it.
     */
    private var scanEmitter: ObservableEmitter<TouchScanEvent>? = null

    override fun isNfcAvailable() = nfcAvailabilityInteractor.isAvailable()

    override fun enableNfc() = nfcAvailabilityInteractor.refresh()

    override fun stopScanning() {
        nfcScanInteractor.stopScan()
        scanEmitter?.onComplete()
    }

    override fun startScanning(): Observable<TouchScanEvent> {
        return Observable.create {
            scanEmitter = it
            val emitter = it
            emitter.setCancellable {
                // Stops the scan only if this emitter is still the current one, so disposing an
                // older subscription cannot stop a scan started by a newer one.
                if (scanEmitter === emitter) {
                    scanEmitter = null
                    nfcScanInteractor.stopScan()
                }
            }
            // Each scanner callback becomes one event on this subscription's stream.
            nfcScanInteractor.startScan(object : NfcTagCallback {
                override fun onFailure(exception: Exception) {
                    it.onNext(TouchScanEvent.NfcScanFailure(exception))
                }

                override fun onSuccess(state: ScanState) {
                    it.onNext(TouchScanEvent.NfcStateChanged(state))
                }

                override fun onTagRead(tag: NfcTag) {
                    it.onNext(TouchScanEvent.TagScanned(tag))
                }
            })
        }
    }
}
