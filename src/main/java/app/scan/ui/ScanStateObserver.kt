package app.scan.ui

import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import sensor.tag.callback.ScanState

/**
 * Adds its subscription to the activity's disposables, so it ends in onDestroy. Errors and
 * completion are ignored.
 */
class ScanStateObserver(private val scanActivity: ScanActivity) : Observer<ScanState> {

    override fun onSubscribe(d: Disposable) {
        scanActivity.disposables.add(d)
    }

    override fun onNext(stateScan: ScanState) {
        // Every scan state change re-checks the location permission and starts the scan
        scanActivity.startActionWithLocationPermissionWithPermissionCheck()
    }

    override fun onError(e: Throwable) {
    }

    override fun onComplete() {
        // not implemented
    }

}
