package app.location.search.adapter

import android.os.Parcelable
import io.reactivex.observers.DisposableCompletableObserver

/**
 * On failure no result is returned; the activity shows the error.
 */
class SaveListItemObserver(
    private val adapter: SearchLocationViewAdapter,
    private val item: Parcelable
) : DisposableCompletableObserver() {
    override fun onError(e: Throwable) {
        adapter.searchLocationActivity.showError(e)
    }

    override fun onComplete() {
        adapter.searchLocationActivity.returnResult(item)
    }
}
