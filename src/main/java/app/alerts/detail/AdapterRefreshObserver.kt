package app.alerts.detail

import com.gartevo.assetmanagement.alerts.presentation.view.LocalAlertListActivity

/**
 * position is the adapter slot passed to the adapter when the work completes.
 */
class AdapterRefreshObserver(private val activity: LocalAlertListActivity, private val position:Int): io.reactivex.observers.DisposableCompletableObserver() {


    // Runs on completion: updates the adapter at the position and reloads the alerts
    override fun onComplete() {
        activity.localListAdapter.removeAt(position)
        activity.observeAlerts()
    }

    /**
     * Errors are ignored, so the adapter and list are left unchanged.
     */
    override fun onError(e: Throwable) {

    }

}
