/*
 * Completable observer whose completion and error handlers both do nothing.
 */
package app.nfc.scan

class UploadDataObserver() : io.reactivex.observers.DisposableCompletableObserver() {

    override fun onComplete() {}

    override fun onError(e: Throwable) {}
}
