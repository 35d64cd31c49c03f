/*
 * Returns a chosen worker through the activity. The subscription joins the activity's composite
 * disposable, and each item goes to returnSelectedWorker. The activity finishes on completion, or
 * after a long error toast on failure.
 */
package worker.presentation.observers

import app.navigator.worker.WorkerParcelableItem
import com.am.feature.worker.presentation.view.WorkerSelectionActivity
import com.landalia.mobile.ontrack3.R
import android.widget.Toast
import io.reactivex.Observer
import io.reactivex.disposables.Disposable

class WorkerObserver(private val activity: WorkerSelectionActivity) :
    Observer<WorkerParcelableItem> {
    override fun onComplete() {
        activity.finish()
    }

    override fun onSubscribe(d: Disposable) {
        // Adding the Disposable lets the activity cancel this subscription together with its
        // others.
        activity.compositeDisposable.add(d)
    }

    override fun onNext(worker: WorkerParcelableItem) {
        activity.returnSelectedWorker(worker)
    }

    override fun onError(e: Throwable) {
        Toast.makeText(activity, activity.getString(R.string.string_error_worker_api), Toast.LENGTH_LONG).show()
        activity.finish()
    }
}
