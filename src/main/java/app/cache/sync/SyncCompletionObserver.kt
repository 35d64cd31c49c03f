/*
 * Forwards the merged sync result to the CacheSync emitter, writing the overall status as cached
 * on success and cleared on error, and hands its subscription to CacheSync for stopSync.
 */
package app.cache.sync

import io.reactivex.CompletableEmitter
import io.reactivex.CompletableObserver
import io.reactivex.disposables.Disposable

class SyncCompletionObserver(
        private val sync: CacheSync,
        private val emitter: CompletableEmitter

) : CompletableObserver {

    override fun onSubscribe(d: Disposable) {

        sync.syncDisposable = d
    }

    override fun onComplete() {
        sync.cacheStorage.setStatusCached(true)
        emitter.onComplete()
    }

    override fun onError(e: Throwable) {
        sync.cacheStorage.setStatusCached(false)
        emitter.onError(e)
    }
}
