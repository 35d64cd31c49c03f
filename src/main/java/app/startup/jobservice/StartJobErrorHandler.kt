/*
 * Completable observer that ignores both completion and errors, so failures pass silently.
 */
package app.startup.jobservice

import io.reactivex.observers.DisposableCompletableObserver

class StartJobErrorHandler : DisposableCompletableObserver() {
    override fun onComplete() {
    }

    override fun onError(e: Throwable) {
    }
}
