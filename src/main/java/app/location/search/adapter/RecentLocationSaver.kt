package app.location.search.adapter

import android.view.View
import io.reactivex.observers.DisposableCompletableObserver

internal class RecentLocationSaver(private val adapter: LocationViewAdapter, private val view: View) : DisposableCompletableObserver() {
    private val location = adapter.locations[view.tag as Int]

    override fun onComplete() {
        // Runs only after the save completes, and emits the location read from the tag when this observer was created.
        adapter.selectionRelay.accept(location)
    }

    /**
     * A failed save emits no selection.
     */
    override fun onError(e: Throwable) {
        //NOP
    }
}
