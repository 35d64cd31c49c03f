/*
 * Base screen for inventory checking that gates scanning on scan readiness and on the repository's
 * sync state. observeEnabled asks the repository on an IO thread whether data is synced. If the
 * answer is true, it starts the shared AssetScanner and then this screen's own scan on the main
 * thread. startSession saves a session in the background and reports only failures. Pausing stops
 * both scanners and clears the subscriptions held in disposables.
 */
package app.checkinventory.listeners

import app.ats.scan.AssetScanner
import app.checkinventory.data.CheckInventoryRepository as CheckInventoryViewModel
import app.data.parcel.Transfer
import app.scan.ui.ScanActivity
import app.scan.ui.ScanStateObserver
import io.reactivex.SingleObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.observers.DisposableCompletableObserver
import io.reactivex.schedulers.Schedulers

abstract class CheckInventoryBaseActivity:ScanActivity(){

    /**
     * Starts as NA; EnabledStateObserver sets it to ENABLED or DISABLED once its result arrives.
     */
    var enabledState = EnabledState.NA

    /**
     * Hands over to ScanActivity's scan only when the readiness check passes; any other state goes
     * to updateForReadiness instead.
     */
    override fun startScan() {
        val readinessState = getScanReadinessState()
        if (readinessState == ScanActivity.ScanReadinessState.READY_FOR_SCAN) {
            super.startScan()
        } else {
            updateForReadiness(readinessState)
        }
    }


    fun observeEnabled(checkInventoryViewModel:CheckInventoryViewModel){
        checkInventoryViewModel.isSynced()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object: SingleObserver<Boolean> {
                override fun onSuccess(t: Boolean) {
                    // A false result starts neither scanner, and nothing else happens.
                    if (t) {
                        AssetScanner.getInstance().startScan()
                            .subscribe(ScanStateObserver(this@CheckInventoryBaseActivity))
                        // Runs after the shared scanner starts, so it still passes through the
                        // readiness check in startScan.
                        startScan()
                    }
                }

                // Adding the handle to disposables lets onPause cancel a check that has not
                // answered yet.
                override fun onSubscribe(d: Disposable) {
                    disposables.add(d)
                }

                override fun onError(e: Throwable) {
                    handleError(e)
                }

            })
    }

    open fun startSession(checkInventoryViewModel: CheckInventoryViewModel, checkInventorySession: Transfer){
        checkInventoryViewModel.saveSession(checkInventorySession).observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(object : DisposableCompletableObserver(){
                // Success needs no action here; only errors are reported.
                override fun onComplete() {

                }

                override fun onError(e: Throwable) {
                    handleError(e)
                }
            })
    }

    /**
     * Stops the shared scanner and this screen's scan, and disposes every subscription in
     * disposables, including any pending isSynced check.
     */
    override fun onPause() {
        super.onPause()
        AssetScanner.getInstance().stopScan()
        disposables.clear()
        stopScan()
    }

}
