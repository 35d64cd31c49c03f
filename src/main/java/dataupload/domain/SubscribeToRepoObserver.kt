/*
 * Relays the repository upload's completion or error to the emitter of the Completable that
 * DataUploadInteractor.uploadData returns.
 */
package dataupload.domain

import io.reactivex.CompletableEmitter
import io.reactivex.observers.DisposableCompletableObserver

class SubscribeToRepoObserver(private val emitter: CompletableEmitter) : DisposableCompletableObserver() {

    override fun onComplete() {
        emitter.onComplete()
    }

    override fun onError(e: Throwable) {
        emitter.onError(e)
    }
}
