/*
 * Fills the send-report screen's worker section with the workers returned by a single-value
 * request. A non-empty list is stored on the activity and is either appended to the adapter's list
 * or installed as that list. Every worker is then marked as selected by id and email. An empty or
 * null list hides the section, and errors go to the activity's handler.
 */
package app.checkinventory.listeners;

import android.view.View;
import app.data.parcel.NamedValue;
import app.navigator.worker.WorkerParcelableItem;

import com.landalia.mobile.ontrack3.R;
import com.gartevo.assetmanagement.checkinventory.presentation.view.CheckInventorySendReportActivity;
import com.gartevo.assetmanagement.checkinventory.presentation.view.adapter.CheckInventorySendReportViewAdapter;

import io.reactivex.observers.DisposableSingleObserver;

import java.util.Iterator;
import java.util.List;

public class ReportWorkersObserver extends DisposableSingleObserver {
    public final CheckInventorySendReportActivity activity;

    public ReportWorkersObserver(CheckInventorySendReportActivity checkInventorySendReportActivity) {
        this.activity = checkInventorySendReportActivity;
    }

    @Override
    public void onSuccess(Object obj) {
        List list = (List) obj;
        CheckInventorySendReportActivity checkInventorySendReportActivity = this.activity;
        checkInventorySendReportActivity.executedWorkers = list;
        // CollectionUtils.isEmpty treats null the same as an empty list, so both cases hide the
        // section.
        if (!com.google.android.gms.common.util.CollectionUtils.isEmpty(list)) {
            checkInventorySendReportActivity.meWorkerTypeLabelText.setTextColor(androidx.core.content.ContextCompat.getColor(checkInventorySendReportActivity, R.color.muzli_light_color));
            CheckInventorySendReportViewAdapter checkInventorySendReportViewAdapter = checkInventorySendReportActivity.meWorkerAdapter;
            List list2 = checkInventorySendReportViewAdapter.workers;
            // An existing adapter list is extended rather than replaced, so each delivery adds its
            // workers to what is already there.
            if (list2 != null) {
                list2.addAll(list);
            } else {
                // The adapter now holds the same list instance as executedWorkers, so a change to
                // one shows in the other.
                checkInventorySendReportViewAdapter.workers = list;
            }
            checkInventorySendReportViewAdapter.notifyDataSetChanged();
            CheckInventorySendReportViewAdapter checkInventorySendReportViewAdapter2 = checkInventorySendReportActivity.meWorkerAdapter;
            // Every loaded worker starts out selected
            Iterator it = list.iterator();
            while (it.hasNext()) {
                WorkerParcelableItem workerParcelableItem = (WorkerParcelableItem) it.next();
                checkInventorySendReportActivity.selectedWorkers.add(new NamedValue(workerParcelableItem.getId(), workerParcelableItem.getEmail()));
                // Called once per worker, each time with the growing selection. With two workers,
                // the second call sees both entries.
                checkInventorySendReportActivity.onWorkerSelectionChanged(workerParcelableItem, true, checkInventorySendReportActivity.selectedWorkers);
            }
            // The adapter receives the full selection only after the loop ends.
            checkInventorySendReportViewAdapter2.setSelectedItems(checkInventorySendReportActivity.selectedWorkers);
        } else {
            checkInventorySendReportActivity.meWorkerLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onError(Throwable th) {
        this.activity.handleError(th);
    }
}
