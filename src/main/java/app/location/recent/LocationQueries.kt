package app.location.recent

import app.locationdata.records.LocationListRecord
import com.am.shared.locationdata.model.storage.records.LocationRecord
import io.reactivex.Completable
import io.reactivex.Single

/**
 * LocationDAO implements this over Realm; deferred results run only once subscribed.
 */
interface LocationQueries {

  /**
   * Searches stored locations by name, paginated and filtered by location code and type
   */
  fun search(searchQuery: String, paginationLimit: Int, offset: Int, filter: Map<String, String>, staticFilter: String): Single<LocationListRecord>

  fun getAllLocations(): MutableList<LocationRecord>

  fun clearLocations(): Completable

  fun saveLocations(locationRecords: List<LocationRecord>): Completable

}
