/*
 * Syncs asset models into the cache through BaseDataSync. It pages models with an empty first
 * argument and stops once the offset passes the reported total.
 */
package app.cache.sync.syncitems

import app.cache.storage.CacheStore
import app.cache.storage.SyncItemType
import io.reactivex.Completable
import io.reactivex.Single
import model.repository.AssetModelRepositoryContract
import model.repository.datamodel.ModelItems

class ModelsDataSync(
    cacheStorage: CacheStore,
    private val modelRepository: AssetModelRepositoryContract
) : BaseDataSync<ModelItems>(cacheStorage) {
    override fun clearRepository(): Completable {
        return modelRepository.clearCache()
    }

    override fun fetchPage(offset: Int): Single<ModelItems> {
        // Unlike the manufacturer sync, this call takes the offset before the page size.
        return modelRepository.getModelsByManufacturerId("", offset, getPageSize(), true)
    }

    override fun getItemType(): SyncItemType {
        return SyncItemType.MODELS
    }

    override fun getItemCount(item: ModelItems): Int {
        return item.totalRecords
    }
}
