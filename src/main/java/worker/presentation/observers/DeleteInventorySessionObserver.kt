package worker.presentation.observers

import io.reactivex.observers.DisposableCompletableObserver

/**
 * Ignores the outcome of deleting a check-inventory session.
 */
class DeleteInventorySessionObserver: DisposableCompletableObserver() {
    /**
     * Both outcomes are dropped, so callers never learn whether the delete worked.
     */
    override fun onComplete() {
    }

    override fun onError(e: Throwable) {
    }
}
