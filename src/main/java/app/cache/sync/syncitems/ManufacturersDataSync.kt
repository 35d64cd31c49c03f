/*
 * Syncs manufacturers into the cache through BaseDataSync. It clears the repository's recent
 * manufacturers and pages the manufacturer list with model names until the offset passes the
 * reported total.
 */
package app.cache.sync.syncitems

import app.cache.storage.CacheStore
import app.cache.storage.SyncItemType
import app.manufacturer.repository.ManufacturerRepositoryContract
import app.manufacturer.repository.model.Manufacturers
import io.reactivex.Completable
import io.reactivex.Single

class ManufacturersDataSync(
    cacheStorage: CacheStore,
    private val manufacturerRepository: ManufacturerRepositoryContract
) : BaseDataSync<Manufacturers>(cacheStorage) {
    override fun clearRepository(): Completable {
        return manufacturerRepository.clearRecentManufacturers()
    }

    override fun fetchPage(offset: Int): Single<Manufacturers> {
        // Uses empty search text, and this call takes the page size before the offset.
        return manufacturerRepository.getManufacturerListWithModelName(
            "",
            getPageSize(),
            offset,
            true
        )
    }

    override fun getItemType(): SyncItemType {
        return SyncItemType.MANUFACTURERS
    }

    /**
     * totalRecords drives the stop check in PageConsumer, so paging ends once the offset exceeds
     * it.
     */
    override fun getItemCount(item: Manufacturers): Int {
        return item.totalRecords
    }
}
