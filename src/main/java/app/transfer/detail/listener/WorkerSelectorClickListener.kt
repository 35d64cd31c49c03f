/*
 * Handles a tap on the worker selector. When canSelectWorkers allows it, this opens the worker
 * selection screen for the transfer items. Otherwise it navigates to the worker picker with
 * workerNavigationRequest and a page title.
 */
package app.transfer.detail.listener

import android.view.View
import com.am.feature.transferview.transferdetail.presentation.view.TransferDetailActivity
import com.am.feature.transferview.transferdetail.presentation.view.TransferWorkerSelectionActivity
import com.landalia.mobile.ontrack3.R
import navigator.NavigatorProvider

class WorkerSelectorClickListener(val activity: TransferDetailActivity ) : View.OnClickListener{
    override fun onClick(v: View?) {
        if (activity.canSelectWorkers()) {
            // Assign the selected worker to every transfer item unless workers are already set
            if (!activity.workerIsSet) {
                activity.transferItems.forEach {
                    it.toWorker = activity.selectedWorker
                }
            }

            // Passes the transfer item models and workerSelectionRequest to the selection screen.
            TransferWorkerSelectionActivity.launch(activity,activity.getTransferItemModels(),activity.workerSelectionRequest)
        } else NavigatorProvider.workerNavigator.navigateToWorker(activity,activity.workerNavigationRequest, activity.getString(R.string.transfer_to_worker_selection_page_title))
    }
}
