/*
 * Syncs active locations into the cache through BaseDataSync. It pages a remote search filtered on
 * location state and uses the reported total record count to decide when paging stops.
 */
package app.cache.sync.syncitems

import app.cache.storage.CacheStore
import app.cache.storage.SyncItemType
import app.location.domain.LocationRepository
import app.location.model.LocationsModel
import io.reactivex.Completable
import io.reactivex.Single

class LocationsDataSync(
    cacheStorage: CacheStore,
    private val locationRepository: LocationRepository,
) : BaseDataSync<LocationsModel>(cacheStorage) {
    val filterKey = "filter"
    val filterValue = "locationState:in=ACTIVE"
    override fun clearRepository(): Completable {
        return locationRepository.clear()
    }

    override fun fetchPage(offset: Int): Single<LocationsModel> {
        // A new map is built for each page, holding just the state filter entry.
        val map = mutableMapOf<String, String>()
        map[filterKey] = filterValue
        return locationRepository.searchRemote("", getPageSize(), offset, map, true)
    }

    override fun getItemType(): SyncItemType {
        return SyncItemType.LOCATIONS
    }

    /**
     * BaseDataSync requests another page while the advanced offset stays at or below this total.
     */
    override fun getItemCount(item: LocationsModel): Int {
        return item.totalRecords
    }
}
