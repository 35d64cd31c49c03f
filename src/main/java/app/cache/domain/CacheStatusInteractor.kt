/*
 * Decides whether cached data for a feature may sync, and exposes the repository's cache clearing
 * as a Completable. Both dependencies are injected in init through the component built over
 * CacheSyncModule, so they are ready once construction returns.
 */
package app.cache.domain

import android.content.Context
import app.cache.di.CacheSyncModule
import app.cache.di.CacheSyncComponent as DaggerCacheDependencies
import app.cache.model.CacheFeature
import app.cache.repo.CacheRepository
import network.connectivity.ConnectivityProvider
import javax.inject.Inject

class CacheStatusInteractor(context: Context) : CacheStatusPolicy {

    @Inject
    lateinit var networkConnectivityProvider: ConnectivityProvider
    @Inject
    lateinit var cacheSyncRepo: CacheRepository

    init {
        DaggerCacheDependencies
            .builder()
            .cacheSyncModule(
                CacheSyncModule(
                    context = context
                )
            ).build()
            .inject(this)
    }

    /**
     * Returns the repository's clearCache Completable unchanged; nothing runs until a caller
     * subscribes.
     */
    override fun observeSyncStatus(): io.reactivex.Completable {
        return cacheSyncRepo.clearCache()
    }

    /**
     * Being online always allows sync; offline, the repository's per-feature flag decides.
     */
    override fun canSync(feature: CacheFeature): Boolean {
        return if (networkConnectivityProvider.isConnected()) {
            true
        } else cacheSyncRepo.isFeatureEnabled(feature)
    }
}
