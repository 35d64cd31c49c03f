/*
 * Implements LocationStorageApi by forwarding every call. Location search, listing, clearing and
 * saving go to the LocationQueries DAO, and recent-location reads, saves and deletes go to the
 * RecentLocationStore, so this class keeps no state of its own.
 */
package locationdata.storage

import app.location.recent.LocationQueries
import app.location.recent.RecentLocationStore
import app.locationdata.records.LocationListRecord
import com.am.shared.locationdata.model.storage.records.LocationRecord
import com.am.shared.locationdata.model.storage.records.RecentLocationRecord
import io.reactivex.Completable
import io.reactivex.Single

/**
 * LocationStorage persists the location list and recent locations by delegating to the DAOs
 */
class LocationStorage(
        private val recentLocationDAO: RecentLocationStore,
        private val locationDAO: LocationQueries
) : LocationStorageApi {

  override fun search(
          searchQuery: String,
          paginationLimit: Int,
          offset: Int,
          filter: Map<String, String>,
          staticFilter: String
  ): Single<LocationListRecord> {
    // The arguments pass through unchanged, so the DAO's parsing of filter and staticFilter
    // applies as is.
    return locationDAO.search(searchQuery, paginationLimit, offset, filter, staticFilter)
  }

  /**
   * Unlike the other methods, this returns its list directly instead of through Rx.
   */
  override fun getAllLocations(): MutableList<LocationRecord> = locationDAO.getAllLocations()

  override fun deleteRecentLocations(ids: MutableList<Int>) = recentLocationDAO.delete(ids)

  override fun saveRecentLocations(locationRecords: List<RecentLocationRecord>) = recentLocationDAO.updateRecentLocation(locationRecords)

  override fun clearLocations(): Completable = locationDAO.clearLocations()

  /**
   * The store's result is converted with toMutableList to match the MutableList type that this API
   * promises.
   */
  override fun getRecentLocations(filter: Map<String, Array<String>>): Single<MutableList<RecentLocationRecord>> = recentLocationDAO.findByFilter(filter).map { it.toMutableList() }

  override fun saveLocations(locationRecords: List<LocationRecord>): Completable = locationDAO.saveLocations(locationRecords)

  override fun saveRecentLocation(recentLocationRecord: RecentLocationRecord): Completable = recentLocationDAO.save(recentLocationRecord)
}
