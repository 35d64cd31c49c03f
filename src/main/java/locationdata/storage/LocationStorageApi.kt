/*
 * Declares the storage contract for the full location list and for recent locations. Asynchronous
 * work is returned as RxJava Single or Completable values, and only getAllLocations answers
 * directly.
 */
package locationdata.storage

import app.locationdata.records.LocationListRecord
import com.am.shared.locationdata.model.storage.records.LocationRecord
import com.am.shared.locationdata.model.storage.records.RecentLocationRecord
import io.reactivex.Completable
import io.reactivex.Single

/**
 * Storage for locations and recent locations
 */
interface LocationStorageApi {

  /**
   * Searches stored locations by name, paginated and filtered by location code and type
   */
  fun search(searchQuery: String, paginationLimit: Int, offset: Int, filter: Map<String, String>, staticFilter: String): Single<LocationListRecord>

  /**
   * This returns immediately rather than through Rx, so the read happens on the caller's thread.
   */
  fun getAllLocations(): MutableList<LocationRecord>

  fun deleteRecentLocations(ids: MutableList<Int>): Single<Boolean>

  fun saveRecentLocations(locationRecords: List<RecentLocationRecord>): Single<Boolean>

  fun clearLocations(): Completable

  /**
   * The filter maps each key to an array of values.
   */
  fun getRecentLocations(filter: Map<String, Array<String>>): Single<MutableList<RecentLocationRecord>>

  /**
   * Records are saved as a batch and complete or fail as one Completable.
   */
  fun saveLocations(locationRecords: List<LocationRecord>): Completable

  fun saveRecentLocation(recentLocationRecord: RecentLocationRecord): Completable


}
