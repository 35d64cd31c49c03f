package app.location.search.adapter

import android.os.Parcelable
import io.reactivex.observers.DisposableCompletableObserver

/**
 * On failure nothing is returned to the activity.
 */
class SaveListItemObserver(
    private val adapter: SearchLocationViewAdapter,
    private val item: Parcelable
) : DisposableCompletableObserver() {
    override fun onError(e: Throwable) {
        // Errors are ignored.
    }

    override fun onComplete() {
        adapter.searchLocationActivity.returnResult(item)
    }
}
