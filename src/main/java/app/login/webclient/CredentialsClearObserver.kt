/*
 * Subscribes to a Completable and ignores both its completion and any error.
 */
package app.login.webclient

internal class CredentialsClearObserver : io.reactivex.observers.DisposableCompletableObserver() {
    override fun onComplete() {
    }

    override fun onError(e: Throwable) {
    }
}
