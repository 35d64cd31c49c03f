package app.widget.selectionview.listener

import io.reactivex.observers.DisposableCompletableObserver

/**
 * Observer used while loading that ignores both its completion and errors.
 */
class LoadingCompletableObserver : DisposableCompletableObserver() {

    /**
     * Does nothing.
     */
    override fun onComplete() { }

    /**
     * Called when an error occurs; the error is ignored.
     *
     * @param e The [Throwable] that occurred.
     */
    override fun onError(e: Throwable) { }
}
