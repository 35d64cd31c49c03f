package app.location.viewmodel

import app.location.viewmodel.datamodel.UserSelectedLocation
import app.navigator.location.LocationParcelableItem
import app.navigator.location.LocationRequest2
import z.b.b
import z.b.t

/**
 * saveLocation and completeCheckInventory return a nullable b, so callers must handle a null
 * result.
 */
interface LocationViewModelApi {
    fun saveLocation(location: LocationParcelableItem): b?
    fun getLocations(query:String, offset:Int, maxRecords:Int, locationViewType: LocationRequest2): t<List<LocationParcelableItem>>
    fun getUserSettings(): t<UserSelectedLocation>
    fun getRecentLocations(locationViewType: LocationRequest2): t<MutableList<LocationParcelableItem>>
    fun completeCheckInventory(sessionId: Int): b?
    fun getCheckInventoryLastScanTimeStamp(sessionId: Int): t<Long>

}
