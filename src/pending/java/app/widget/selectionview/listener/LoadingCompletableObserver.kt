package app.widget.selectionview.listener

import z.b.d0.a

/**
 * Observer used while loading that ignores both its completion and errors.
 */
class LoadingCompletableObserver : a() {

    /**
     * Does nothing.
     */
    override fun a() { }

    /**
     * Called when an error occurs; the error is ignored.
     *
     * @param e The [Throwable] that occurred.
     */
    override fun onError(e: Throwable) { }
}
