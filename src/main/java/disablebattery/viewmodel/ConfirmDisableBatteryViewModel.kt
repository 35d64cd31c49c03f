/*
 * Runs an NFC battery-lock confirmation as an RxJava stream of ConfirmLockEvent values. Each
 * subscription starts the confirmation through the lock interactor, with a callback that turns
 * scan-state changes, a tag read and failures into events. The latest emitter is kept so that
 * dispose can stop scanning and complete the open stream. Dismissal follows NFC availability.
 */
package disablebattery.viewmodel

import app.nfc.battery.LockBatteryInteractor
import app.nfc.battery.NfcAvailability
import app.nfc.callback.SmartTagCallback
import app.nfc.model.NfcTag
import app.nfc.scan.result.ScanState
import app.sbe.presentation.disablebattery.datamodel.ConfirmLockEvent
import io.reactivex.Observable
import io.reactivex.ObservableEmitter

internal class ConfirmDisableBatteryViewModel(
    private val sbeLockBatteryInteractor: LockBatteryInteractor,
    private val nfcAvailabilityInteractor: NfcAvailability
) : ConfirmDisableBatteryContract {

    /**
     * Holds only the most recent subscription's emitter, because each subscribe replaces it, so
     * dispose completes just that one.
     */
    private var emitter: ObservableEmitter<ConfirmLockEvent>? = null

    override val isDismissible
        get() = nfcAvailabilityInteractor.isAvailable()

    override fun dismiss() = nfcAvailabilityInteractor.refresh()

    override fun subscribeToBatteryLockConfirmation(
        materialNumber: String,
        serialNumber: String
    ): Observable<ConfirmLockEvent> {
        // This block runs once per subscriber, so every subscription starts its own confirmation.
        return Observable.create { emitter: ObservableEmitter<ConfirmLockEvent> ->
            this.emitter = emitter
            sbeLockBatteryInteractor.startBatteryLockConfirmation(
                    serialNumber,
                    materialNumber,
                    ConfirmLockCallback(emitter)
            )
        }
    }

    private class ConfirmLockCallback(private val emitter: ObservableEmitter<ConfirmLockEvent>) : SmartTagCallback {
        override fun onSuccess(newState: ScanState) =
                emitter.onNext(ConfirmLockEvent.NfcStateChanged(newState))

        /**
         * A read battery tag counts as confirmation, so success is emitted and the stream
         * completes.
         */
        override fun onTagRead(sbeBattery: NfcTag.SbeBattery) {
            emitter.onNext(ConfirmLockEvent.BatteryLockSuccess)
            emitter.onComplete()
        }

        /**
         * Failures do not complete the stream, which stays open until a tag read or dispose.
         */
        override fun onFailure(exception: Exception) =
                emitter.onNext(ConfirmLockEvent.BatteryLockFailure(exception))
    }

    override fun dispose() {
        sbeLockBatteryInteractor.disableScanning()
        emitter?.onComplete()
    }

}
