/*
 * Dagger module that supplies the cache layer's repository, connectivity check and storage, all
 * from one Context. The storage is backed by private SharedPreferences named by preferenceName.
 * The repository is built from that storage plus an injected SyncItemList.
 */
package app.cache.di

import android.content.Context
import app.cache.repo.CacheRepository
import app.cache.repo.CacheSyncRepository
import app.cache.storage.CacheStorage as ATSharedPreferenceStorage
import app.cache.storage.CacheStorage
import app.cache.sync.SyncItemList
import dagger.Module
import dagger.Provides
import network.connectivity.ConnectivityProvider
import network.connectivity.NetworkConnectivityProvider
import org.jacoco.agent.rt.internal_aeaf9ab.Offline

@Module
class CacheSyncModule {
    @JvmField
    val context: Context
    @JvmField
    val preferenceName = "OfflineSharedPreference"

    @Provides
    fun providesOfflineDataSyncStatus(cacheStorage: CacheStorage, syncItemList: SyncItemList): CacheRepository =
        CacheSyncRepository(cacheStorage, syncItemList)

    @Provides
    fun providesNetworkConnectivityProvider(): ConnectivityProvider =
        NetworkConnectivityProvider(context)

    /**
     * ATSharedPreferenceStorage is an import alias of CacheStorage, so this calls the CacheStorage
     * constructor with the preferences file.
     */
    @Provides
    fun providePersistence(): CacheStorage = ATSharedPreferenceStorage(
        context.getSharedPreferences(
            preferenceName, Context.MODE_PRIVATE
        )
    )


    constructor(context: Context) {
        this.context = context
    }

    companion object {
        @JvmField
        @Transient
        var probeData: BooleanArray? = null

        /**
         * Probe flags of the module's provider methods, which the generated component inlines.
         */
        @JvmStatic
        fun probes(): BooleanArray {
            // Returns the cached array, or fetches it once from the JaCoCo offline runtime keyed
            // by the class name and its hash, then stores it in probeData.
            return probeData ?: Offline.getProbes("com/am/shared/cache/di/CacheSyncModule".hashCode().toLong(),
                "com/am/shared/cache/di/CacheSyncModule", 17).also { probeData = it }
        }
    }
}
