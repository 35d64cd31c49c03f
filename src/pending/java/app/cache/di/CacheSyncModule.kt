package app.cache.di

import android.content.Context
import app.cache.repo.CacheRepository
import app.cache.repo.CacheSyncRepository
import app.cache.storage.ATSharedPreferenceStorage
import app.cache.storage.CacheStorage
import app.cache.sync.SyncItemList
import dagger.Module
import dagger.Provides
import network.connectivity.ConnectivityProvider
import network.connectivity.NetworkConnectivityProvider

/**
 * Dagger requires an instance of this module because its providers need the Context.
 */
@Module
class CacheSyncModule {
    private val context: Context
    /**
     * Changing this name points storage at a different file, leaving previously saved values
     * unread.
     */
    private val preferenceName = "OfflineSharedPreference"

    @Provides
    fun providesOfflineDataSyncStatus(cacheStorage: CacheStorage, syncItemList: SyncItemList): CacheRepository =
        CacheSyncRepository(cacheStorage, syncItemList)

    @Provides
    fun providesNetworkConnectivityProvider(): ConnectivityProvider =
        NetworkConnectivityProvider(context)

    /**
     * MODE_PRIVATE keeps the file readable only by this app; unscoped, so each injection gets a
     * new instance.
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
}
