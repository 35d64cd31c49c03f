/*
 * When the dialog's action fires, this logs a session resume with the amount and opens the
 * check-inventory screen for the given worker.
 */
package worker.presentation.observers

import app.navigator.worker.WorkerParcelableItem
import com.am.feature.worker.presentation.view.WorkerSelectionActivity
import ui.design.dialog.listener.DialogCallback

class ContinueSessionDialogListener(
    private val activity: WorkerSelectionActivity,
    private val amount: Double,
    private val worker: WorkerParcelableItem
): DialogCallback {
    /**
     * Unlike InventorySessionIncompleteListener, this runs no background call before navigating.
     */
    override fun onAction() {
        WorkerSelectionActivity.startSessionWithAnalytics(activity, "inventory_session_resume", amount)
        WorkerSelectionActivity.navigateToCheckInventory(activity, worker)
    }
}
