/*
 * Writes a lock command to a battery over NFC and reports progress as an RxJava stream of
 * WriteLockEvent values. Each subscription starts the write through the lock interactor, with a
 * callback that maps scan-state changes, cancellation and errors to events. The latest emitter is
 * stored so that dispose can stop scanning and complete the stream. Dismissal depends on NFC
 * availability.
 */
package disablebattery.viewmodel

import app.nfc.battery.LockBatteryInteractor
import app.nfc.battery.NfcAvailability
import com.am.feature.nfc.battery.callback.LockWriteCallback
import app.nfc.scan.result.ScanState
import app.sbe.presentation.disablebattery.datamodel.WriteLockEvent
import io.reactivex.Observable
import io.reactivex.ObservableEmitter

internal class DisableBatteryViewModel(
    private val sbeLockBatteryInteractor: LockBatteryInteractor,
    private val nfcAvailabilityInteractor: NfcAvailability
) : DisableBatteryContract {
    /**
     * Only the latest subscription's emitter is kept, and dispose completes that one.
     */
    private var emitter: ObservableEmitter<WriteLockEvent>? = null

    override val isDismissible: Boolean
        get() = nfcAvailabilityInteractor.isAvailable()

    override fun dismiss() {
        nfcAvailabilityInteractor.refresh()
    }

    override fun subscribeToStartLockWriting(lockCommand: String): Observable<WriteLockEvent> {
        return Observable.create { emitter: ObservableEmitter<WriteLockEvent> ->
            this.emitter = emitter
            sbeLockBatteryInteractor.startBatteryLockCommandWrite(
                lockCommand,
                DisableBatteryLockCallback(
                    emitter
                )
            )
        }
    }

    override fun dispose() {
        sbeLockBatteryInteractor.stopScanning()
        emitter?.onComplete()
    }

    private class DisableBatteryLockCallback(private val emitter: ObservableEmitter<WriteLockEvent>) :
        LockWriteCallback {
        override fun onSuccess(newState: ScanState) {
            emitter.onNext(WriteLockEvent.NfcStateChanged(newState))
        }

        /**
         * The interactor's cancel signal is reported as a successful write and ends the stream.
         */
        override fun onCancel() {
            emitter.onNext(WriteLockEvent.NfcWriteSuccess)
            emitter.onComplete()
        }

        /**
         * Errors do not complete the stream, which stays open until cancel or dispose.
         */
        override fun onFailure(error: Exception) {
            emitter.onNext(WriteLockEvent.NfcWriteFailure(error))
        }
    }
}
