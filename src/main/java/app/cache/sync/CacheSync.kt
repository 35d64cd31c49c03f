/*
 * Runs a full sync of every injected sync item when the store reports the overall status as
 * cached, and lets callers stop it. Each item's sync runs on the IO scheduler in parallel and the
 * merge is observed on the main thread. SyncCompletionObserver records the outcome in the store
 * and keeps the subscription in syncDisposable for stopSync.
 */
package app.cache.sync

import android.content.Context
import app.cache.di.CacheSyncModule
import app.cache.di.CacheSyncComponent as DaggerCacheSyncComponent
import app.cache.storage.CacheStore
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class CacheSync(context: Context) : CacheSyncer {

    @Inject
    lateinit var syncItemList: SyncItemList

    @Inject
    lateinit var cacheStorage: CacheStore

    internal var syncDisposable: Disposable? = null


    /**
     * Must run before any use of the lateinit fields, which are unset until injection.
     */
    init {

        // Injects cacheStorage and syncItemList
        DaggerCacheSyncComponent.builder()
                .cacheSyncModule(CacheSyncModule(context))
                .build()
                .inject(this)
    }

    override fun stopSync() {

        syncItemList.syncItems.forEach { it.dispose() }

        syncDisposable?.let {
            if (!it.isDisposed) { it.dispose() }
        }
    }

    override fun startSync(): Completable {

        return Completable.create { emitter ->

            if (cacheStorage.isStatusCached()) {

                val syncCompletables = mutableListOf<Completable>()

                syncItemList.syncItems.forEach {
                    val sync = it.startSync().subscribeOn(Schedulers.io())
                    syncCompletables.add(sync)
                }

                Completable.mergeArray(*syncCompletables.toTypedArray())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(SyncCompletionObserver(this@CacheSync, emitter))
            } else {

                // No sync is needed, so the returned Completable finishes without touching the
                // store.
                emitter.onComplete()
            }

        }

    }
}
