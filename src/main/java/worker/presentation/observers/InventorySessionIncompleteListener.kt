/*
 * When the dialog's action fires, this logs an incomplete-session event with the amount and starts
 * a background call for the worker. It then opens the check-inventory screen without waiting for
 * that call to finish.
 */
package worker.presentation.observers

import app.navigator.worker.WorkerParcelableItem
import com.am.feature.worker.presentation.view.WorkerSelectionActivity
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import ui.design.dialog.listener.DialogCallback

class InventorySessionIncompleteListener(
    private val activity: WorkerSelectionActivity,
    private val amount: Double,
    private val worker: WorkerParcelableItem
): DialogCallback {
    override fun onAction() {
        WorkerSelectionActivity.startSessionWithAnalytics(activity, "inventory_session_incomplete", amount)
        // The Completable runs on the io scheduler and reports on the main thread, and
        // DeleteInventorySessionObserver ignores both success and failure.
        activity.workerViewModel.checkInventory(worker.id)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(DeleteInventorySessionObserver())
        WorkerSelectionActivity.navigateToCheckInventory(activity, worker)
    }
}
