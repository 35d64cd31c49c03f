package app.location.search.adapter

import android.view.View
import io.reactivex.observers.DisposableCompletableObserver

internal class RecentLocationSaver(private val adapter: LocationViewAdapter, private val view: View) : DisposableCompletableObserver() {
    override fun onComplete() {
        // Runs only after the save completes, and reads the tag again at that point.
        adapter.selectionRelay.accept(adapter.locations[view.tag as Int])
    }

    /**
     * A failed save emits no selection.
     */
    override fun onError(e: Throwable) {
        //NOP
    }
}
