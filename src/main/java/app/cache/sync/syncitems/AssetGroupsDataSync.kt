/*
 * Syncs asset groups into the cache through BaseDataSync, clearing them and loading them again
 * through the asset group repository.
 */
package app.cache.sync.syncitems

import app.assetgroup.datamodel2.AssetGroup
import app.assetgroup.repository.AssetGroupRepositoryContract
import app.cache.storage.CacheStore
import app.cache.storage.SyncItemType
import io.reactivex.Completable
import io.reactivex.Single

class AssetGroupsDataSync(
    cacheStorage: CacheStore,
    private val assetGroupRepository: AssetGroupRepositoryContract
) : BaseDataSync<List<AssetGroup>>(cacheStorage) {
    override fun clearRepository(): Completable {
        return assetGroupRepository.clear()
    }

    override fun fetchPage(offset: Int): Single<List<AssetGroup>> {
        // The offset is ignored, so every request loads the same parent groups.
        return assetGroupRepository.getParentAssetGroups(true)
    }

    override fun getItemType(): SyncItemType {
        return SyncItemType.ASSET_GROUPS
    }

    /**
     * Returns the page size, not a count from the data, so the paging loop in BaseDataSync stops
     * after a fixed number of requests whatever comes back.
     */
    override fun getItemCount(item: List<AssetGroup>): Int {
        return getPageSize()
    }
}
