/*
 * Declares what the location screens call on their view model: search and recent-location lookups
 * keyed by screen type, saving a location, reading the user's selected location, and ending or
 * timestamping check-inventory sessions.
 */
package app.location.viewmodel

import app.location.viewmodel.datamodel.UserSelectedLocation
import app.navigator.location.LocationParcelableItem
import app.navigator.location.LocationScreenType
import io.reactivex.Completable
import io.reactivex.Single

interface LocationViewModelApi {
    /**
     * Saving and completion return nullable Completables, so callers must handle a null result.
     */
    fun saveLocation(location: LocationParcelableItem): Completable?
    fun getLocations(query:String, offset:Int, maxRecords:Int, locationViewType: LocationScreenType): Single<List<LocationParcelableItem>>
    fun getUserSettings(): Single<UserSelectedLocation>
    fun getRecentLocations(locationViewType: LocationScreenType): Single<MutableList<LocationParcelableItem>>
    fun completeCheckInventory(sessionId: Int): Completable?
    fun getCheckInventoryLastScanTimeStamp(sessionId: Int): Single<Long>

}
