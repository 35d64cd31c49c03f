/*
 * Implements the cache repository over a CacheStore and the list of sync items. Clearing
 * subscribes to every item's clear on the IO scheduler in parallel, delivers the merged result on
 * the main thread, and resets the overall status timestamp only on success. Feature checks read
 * per-module state from the store, so they reflect whatever timestamps syncing or clearing last
 * wrote.
 */
package app.cache.repo

import app.cache.model.CacheFeature
import app.cache.storage.CacheStore
import app.cache.storage.SyncItemType
import app.cache.sync.SyncItemList
import io.reactivex.Completable
import io.reactivex.CompletableObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class CacheSyncRepository(
        private val cacheStorage: CacheStore,
        private val syncItemList: SyncItemList
) : CacheRepository {


    /**
     * Holds the merged clear subscription so that disposing the returned Completable can dispose
     * it too; a second clearCache subscription overwrites it.
     */
    private var disposable: Disposable? = null


    override fun clearCache(): Completable {
        return Completable.create { emitter ->

            // Clear all data for all modules
            val clearCompletables = mutableListOf<Completable>()

            syncItemList.syncItems.forEach {
                val clear = it.clearCache().subscribeOn(Schedulers.io())
                clearCompletables.add(clear)
            }

            // An empty item list merges to an immediate completion, so the status is still reset;
            // the first failing item errors the whole clear.
            Completable.mergeArray(*clearCompletables.toTypedArray())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnDispose {
                        disposable?.let { if (!it.isDisposed) { it.dispose() } }
                    }
                    .subscribe(object : CompletableObserver {

                        override fun onSubscribe(d: Disposable) {
                            disposable = d
                            // Links the caller's disposal to this merged subscription.
                            emitter.setDisposable(d)
                        }

                        override fun onComplete() {

                            // Reset the overall cached status only
                            cacheStorage.setStatusCached(false)

                            emitter.onComplete()
                        }

                        override fun onError(e: Throwable) {
                            emitter.onError(e)
                        }
                    })
        }
    }

    override fun isFeatureEnabled(feature: CacheFeature): Boolean {

        return when (feature) {
            CacheFeature.USE_CACHE_DATA -> {

                when {
                    // Example: if WORKERS and LOCATIONS both report false, three more modules are
                    // checked; a true from any of the five disables cached data.
                    !isWorkerSyncAllowed() -> false
                    cacheStorage.isModuleCached(SyncItemType.ASSET_GROUPS) -> false
                    cacheStorage.isModuleCached(SyncItemType.MODELS) -> false
                    cacheStorage.isModuleCached(SyncItemType.MANUFACTURERS) -> false
                    else -> true
                }
            }
            CacheFeature.CACHE_WORKERS -> {

                isWorkerSyncAllowed()
            }
        }
    }

    fun isWorkerSyncAllowed(): Boolean {

        return if (cacheStorage.isModuleCached(SyncItemType.WORKERS)) {
            false

        } else {
            cacheStorage.isModuleCached(SyncItemType.LOCATIONS).not()
        }
    }
}
