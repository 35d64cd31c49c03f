/*
 * Handles a worker checkbox in the send-report list and caps how many workers can be selected.
 * Changes made by a press go to the adapter's selection listener along with the current selection.
 * When a check would go past the cap, the listener is told the worker is unselected instead, and
 * the box is unchecked. An analytics event is then logged and a snackbar shows the limit message.
 */
package app.checkinventory.ui.worker;

import android.view.ViewGroup;
import android.widget.CompoundButton;

import com.landalia.mobile.ontrack3.R;
import com.gartevo.assetmanagement.checkinventory.presentation.view.adapter.CheckInventorySendReportViewAdapter;

import app.base.view.BaseActivity;
import app.navigator.worker.WorkerParcelableItem;

public final class WorkerCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final CheckInventorySendReportViewAdapter adapter;
    public final WorkerParcelableItem worker;
    public final CheckInventorySendReportViewAdapter.WorkerViewHolder viewHolder;

    public WorkerCheckedListener(CheckInventorySendReportViewAdapter adapter, WorkerParcelableItem workerParcelableItem, CheckInventorySendReportViewAdapter.WorkerViewHolder workerViewHolder) {
        this.adapter = adapter;
        this.worker = workerParcelableItem;
        this.viewHolder = workerViewHolder;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        CheckInventorySendReportViewAdapter checkInventorySendReportViewAdapter = this.adapter;
        WorkerParcelableItem workerParcelableItem = this.worker;
        CheckInventorySendReportViewAdapter.WorkerViewHolder workerViewHolder = this.viewHolder;
        // Changes made while the button is not pressed are ignored.
        if (compoundButton.isPressed()) {
            // Unchecking always passes through. Checking passes only while fewer than six workers
            // are selected: with five selected a sixth is accepted, and with six the new check is
            // refused.
            if (!z || checkInventorySendReportViewAdapter.selectedItems.size() < 6) {
                checkInventorySendReportViewAdapter.selectionListener.onWorkerSelectionChanged(workerParcelableItem, z, checkInventorySendReportViewAdapter.selectedItems);
                return;
            }
            checkInventorySendReportViewAdapter.loader.getAnalyticsProvider().logEvent("inventory_report_worker_max_hit");
            // The listener receives false, so the worker stays out of the selection, and the
            // checkbox is then reset to match.
            checkInventorySendReportViewAdapter.selectionListener.onWorkerSelectionChanged(workerParcelableItem, false, checkInventorySendReportViewAdapter.selectedItems);
            workerViewHolder.checkBoxSendReportWorker.setChecked(false);
            BaseActivity baseActivity = checkInventorySendReportViewAdapter.loader;
            // The snackbar appears over the activity's content view with the limit message and an
            // info icon. The container's current height is passed as the last argument.
            baseActivity.getSnackBarView().showWithIconMargins((ViewGroup) baseActivity.findViewById(android.R.id.content), checkInventorySendReportViewAdapter.loader.getString(R.string.text_max_selection), 0, R.drawable.ic_info_white, checkInventorySendReportViewAdapter.container.getHeight());
        }
    }
}
