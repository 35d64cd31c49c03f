/*
 * Fills the activity's worker section from an emitted list and stores the list on the activity. An
 * empty list hides the section. Otherwise the section is shown with its label text and colour set,
 * and the list goes to the me-worker adapter. Errors go to the activity's handleError.
 */
package worker.presentation.observers

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import app.navigator.worker.WorkerParcelableItem
import com.am.feature.worker.presentation.view.WorkerSelectionActivity
import com.landalia.mobile.ontrack3.R
import io.reactivex.observers.DisposableObserver

class MeWorkerObserver(private val activity: WorkerSelectionActivity) :
    DisposableObserver<List<WorkerParcelableItem>>() {
    override fun onNext(list: List<WorkerParcelableItem>) {
        activity.workerListItems = list
        // The check reads the field just assigned, so it tests the same list that later goes to
        // the adapter.
        if (activity.workerListItems.isEmpty()) activity.findViewById<LinearLayoutCompat>(R.id.recentLayout).visibility =
            View.GONE
        else {
            // The label and colour change only when items exist, and the empty branch leaves them
            // as they were.
            activity.findViewById<LinearLayoutCompat>(R.id.recentLayout).visibility =
                View.VISIBLE
            activity.findViewById<AppCompatTextView>(R.id.workerTypeLabelText)
                .setText(R.string.me_caps_text)
            activity.findViewById<AppCompatTextView>(R.id.workerTypeLabelText)
                .setTextColor(
                    ContextCompat.getColor(
                        activity,
                        R.color.list_item_count
                    )
                )
            activity.inventoryMeWorkerViewAdapter.addItems(activity.workerListItems as MutableList<WorkerParcelableItem>)

        }
    }

    /**
     * Failures are not handled here and pass straight to the activity.
     */
    override fun onError(e: Throwable) {
        activity.handleError(e)
    }

    /**
     * The list arrives once; the end of the stream needs nothing more.
     */
    override fun onComplete() {}
}

