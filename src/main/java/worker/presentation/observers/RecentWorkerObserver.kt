/*
 * Fills the same section as MeWorkerObserver, but with the recently used label and the
 * recent-worker adapter. Unlike MeWorkerObserver, it does not store the list on the activity or
 * set the text colour. An empty list hides the section.
 */
package worker.presentation.observers

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import app.navigator.worker.WorkerParcelableItem
import com.am.feature.worker.presentation.view.WorkerSelectionActivity
import com.landalia.mobile.ontrack3.R
import io.reactivex.observers.DisposableObserver

class RecentWorkerObserver(private val activity: WorkerSelectionActivity) :
    DisposableObserver<List<WorkerParcelableItem>>() {
    override fun onNext(list: List<WorkerParcelableItem>) {
        if (list.isEmpty()) activity.findViewById<LinearLayoutCompat>(R.id.recentLayout).visibility =
            View.GONE else {
            // The cast lets the list go to addItems, which takes a MutableList.
            val finalList = list as MutableList<WorkerParcelableItem>
            if (finalList.isNotEmpty()) {
                activity.findViewById<LinearLayoutCompat>(R.id.recentLayout).visibility =
                    View.VISIBLE
                // The text colour is not set here, so it keeps whatever colour was applied before,
                // for example by an earlier MeWorkerObserver emission.
                activity.findViewById<AppCompatTextView>(R.id.workerTypeLabelText)
                    .setText(R.string.recently_used_text)
                activity.recentWorkerViewAdapter.addItems(finalList)
            } else activity.findViewById<LinearLayoutCompat>(R.id.recentLayout).visibility =
                View.GONE
        }
    }

    /**
     * As in MeWorkerObserver, failures go to the activity's handleError.
     */
    override fun onError(e: Throwable) {
        activity.handleError(e)
    }
    /**
     * The list arrives once; the end of the stream needs nothing more.
     */
    override fun onComplete() {}
}

