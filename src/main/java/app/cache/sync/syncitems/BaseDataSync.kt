/*
 * Pages one item type's data from a repository into the cache, with each page triggered by an
 * offset pushed through a processor. startSync does the work only when the store already marks the
 * item type as cached. It resets the offset, clears the repository and marks the type uncached.
 * InitSyncObserver then subscribes a pipeline that maps each offset to fetchPage. PageConsumer
 * advances the shared offset and either requests the next page or marks the type cached and
 * completes, while a fetch failure clears again and fails with DataSyncException.
 */
package app.cache.sync.syncitems

import app.cache.storage.CacheStore
import app.cache.storage.SyncItemType
import app.exceptions.DataSyncException
import io.reactivex.Completable
import io.reactivex.CompletableEmitter
import io.reactivex.CompletableObserver
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import io.reactivex.observers.DisposableCompletableObserver
import io.reactivex.processors.PublishProcessor

abstract class BaseDataSync<T>(private val cacheStorage: CacheStore) :
    DataSync {
    private val pageSize = 500
    /**
     * Offset of the next page to request, shared by startSync, which resets it to 0, and
     * PageConsumer, which advances it by pageSize.
     */
    private var offset = 0
    private val disposables = CompositeDisposable()
    private val offsetSubject = PublishProcessor.create<Int>()
    /**
     * Holds the current paging pipeline so a later sync can drop it before subscribing a new one.
     */
    private var pageDisposable: Disposable? = null

    override fun startSync(): Completable {

        return Completable.create { emitter ->
            val isModuleCached = cacheStorage.isModuleCached(getItemType())
            // When the type is not marked cached, the sync completes at once without clearing or
            // fetching.
            if (isModuleCached) {
                offset = 0
                clearCache().subscribe(InitSyncObserver(emitter))
                javaClass.simpleName
            } else {
                emitter.onComplete()
            }
        }

    }

    override fun clearCache(): Completable {
        return Completable.create { emitter ->
            clearRepository().doFinally {
                updateSyncState(getItemType(), false)
            }.subscribe(object : CompletableObserver {
                override fun onComplete() {
                    emitter.onComplete()
                }

                override fun onSubscribe(d: Disposable) {
                    disposables.add(d)
                }

                override fun onError(e: Throwable) {
                    emitter.onError(e)
                }
            })
        }
    }

    abstract fun clearRepository(): Completable

    override fun dispose() {
        if (disposables.isDisposed.not()) disposables.dispose()
    }

    protected abstract fun fetchPage(offset: Int): Single<T>
    protected abstract fun getItemType(): SyncItemType
    abstract fun getItemCount(item: T): Int
    protected fun getPageSize(): Int = pageSize

    private fun updateSyncState(itemType: SyncItemType, cached: Boolean) {
        cacheStorage.setModuleCached(itemType, cached)
    }

    private inner class InitSyncObserver(private val emitter: CompletableEmitter) :
        CompletableObserver {
        override fun onComplete() {
            // Each offset pushed to the processor loads one page
            pageDisposable?.let { disposables.remove(it) }
            val disposable = offsetSubject.flatMapSingle(OffsetToPageMapper(this@BaseDataSync))
                .subscribe(PageConsumer(this@BaseDataSync, emitter),
                    SyncErrorHandler(this@BaseDataSync, emitter))

            pageDisposable = disposable
            disposables.add(disposable)
            // Pushed only after subscribing, because a PublishProcessor drops values sent while it
            // has no subscriber.
            offsetSubject.onNext(offset)
        }

        override fun onSubscribe(d: Disposable) {
            disposables.add(d)
        }

        override fun onError(e: Throwable) {
            emitter.onError(e)
        }
    }

    private class OffsetToPageMapper<T>(private val dataSync: BaseDataSync<T>) :
        Function<Int, Single<T>> {
        override fun apply(offset: Int): Single<T> {
            return dataSync.fetchPage(offset)
        }
    }

    private class PageConsumer<T>(
        private val dataSync: BaseDataSync<T>,
        private val emitter: CompletableEmitter
    ) : Consumer<T> {
        override fun accept(item: T) {
            // Example with 1200 total records: the pages at 500 and 1000 are requested, then 1500
            // exceeds 1200 and the sync completes after three pages. A total of 0 ends after the
            // first page.
            dataSync.offset += dataSync.getPageSize()
            if (dataSync.offset <= dataSync.getItemCount(item)) {
                // More records remain: request the next page
                dataSync.offsetSubject.onNext(dataSync.offset)
            } else {
                dataSync.javaClass.simpleName
                dataSync.updateSyncState(dataSync.getItemType(), true)

                emitter.onComplete()
            }
        }
    }

    private class SyncErrorHandler<T>(
        private val dataSync: BaseDataSync<T>,
        private val emitter: CompletableEmitter
    ) : Consumer<Throwable> {
        /**
         * By the time this runs, the error has already ended the pipeline. The sync is then marked
         * uncached and cleared before the caller is told.
         */
        override fun accept(throwable: Throwable) {
            dataSync.javaClass.simpleName
            dataSync.updateSyncState(dataSync.getItemType(), false)
            dataSync.clearCache().subscribeWith(SyncFailureObserver(emitter))
        }
    }

    /**
     * Reports the same DataSyncException whether the cleanup clear succeeds or fails, and does
     * nothing if the caller has already disposed the sync.
     */
    private class SyncFailureObserver(private val emitter: CompletableEmitter) :
        DisposableCompletableObserver() {
        override fun onComplete() {
            if (emitter.isDisposed) {
                return
            } else {
                emitter.onError(DataSyncException("Failed to sync the data"))
            }
        }

        override fun onError(e: Throwable) {
            if (emitter.isDisposed) {
                return
            } else {
                emitter.onError(DataSyncException("Failed to sync the data"))
            }
        }
    }
}
