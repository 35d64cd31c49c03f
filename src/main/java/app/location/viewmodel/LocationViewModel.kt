/*
 * Adapts location, user-setting and check-inventory sources for the location screens. It picks
 * search filters by screen type and maps domain Location records to and from parcelable items.
 * Every search goes through the one injected LocationFilter, whose maps this code both reads
 * through getters and writes directly. Each call therefore first overwrites the keys it relies on
 * before passing the shared map on. Results come back as RxJava Single or Completable streams,
 * with mapping applied in map operators.
 */
package app.location.viewmodel

import app.checkinventory.convert.CheckInventoryUseCase
import app.location.domain.LocationRemoteSource
import app.location.filter.LocationArchiveState
import app.location.filter.LocationFilter
import app.location.filter.LocationFilter.Companion.FILTERS
import app.location.filter.LocationFilter.Companion.FILTER_PARAM_STATE
import app.location.filter.LocationFilter.Companion.LOCATION_CODES_QUERY
import app.location.filter.LocationFilter.Companion.QUERY_FILTER_STATE_IN
import app.location.viewmodel.datamodel.UserSelectedLocation
import app.navigator.location.LocationParcelableItem
import app.navigator.location.LocationScreenType
import app.navigator.location.LocationStateParcelableItem
import app.navigator.location.ManagerNameParcelableItem
import app.user.domain.UserApi
import locationdata.domain.datamodel.Location
import locationdata.domain.datamodel.LocationManagerDetails
import locationdata.domain.datamodel.LocationStateItem
import io.reactivex.Completable
import io.reactivex.Single

class LocationViewModel constructor(
    private val locationInteractor: LocationRemoteSource,
    private val locationFilter: LocationFilter,
    private val userInteractor: UserApi,
    private val checkInventoryInteractor: CheckInventoryUseCase
) : LocationViewModelApi {

    override fun saveLocation(location: LocationParcelableItem): Completable? {
        // A missing manager still produces manager details, with id 0 and null names, rather than
        // no details at all.
        val locationManagerDetails = LocationManagerDetails(location.managerName?.managerId ?: 0, location.managerName?.firstName, location.managerName?.lastName)
        // A missing state likewise becomes a LocationStateItem with null code and value instead of
        // null.
        val mappedLocationData =
            Location(
                location.itemId,
                locationManagerDetails,
                location.name,
                location.timeStamp,
                location.totalRecords,
                location.type,
                LocationStateItem(code = location.locationState?.code, value = location.locationState?.value)
            )
        return locationInteractor.saveLocation(mappedLocationData)
    }

    /**
     * Default screens search the cache with the active-only state filter. Every other screen type
     * searches remotely with a filter chosen per type. For example, INVENTORY_LOCATION sends
     * filter=locationState:in=ACTIVE;INACTIVE.
     */
    override fun getLocations(query:String, offset:Int, maxRecords:Int, locationViewType: LocationScreenType): Single<List<LocationParcelableItem>> {
        val filter:Map<String, String>
        return if(locationViewType==LocationScreenType.DEFAULT_LOCATIONS) {
            locationInteractor.searchCached(query,offset,maxRecords, locationFilter.getStateFilter())
                .map { locationDataList -> locationDataList.map {
                toParcelableItems(it)
            } }
        } else {
            filter = when (locationViewType) {
                LocationScreenType.SETTING_LOCATIONS -> {
                    locationFilter.getStateFilter()
                }
                LocationScreenType.INVENTORY_LOCATION -> {
                    // Widens the state condition to ACTIVE and INACTIVE by writing the shared map
                    // directly. The value stays there until the next caller rewrites the filter
                    // key, which getStateFilter does.
                    locationFilter.filters[FILTERS] = FILTER_PARAM_STATE + QUERY_FILTER_STATE_IN + "ACTIVE;INACTIVE"
                    locationFilter.filters
                }
                LocationScreenType.INVENTORY_LOCATION_AGS, LocationScreenType.GATEWAY_LOCATION -> {
                    // Replaces the state condition entirely, so these views list only locations
                    // holding a gateway, whatever their state.
                    locationFilter.filters[FILTERS] = "gatewayAssetEnabled:eq=TRUE"
                    locationFilter.filters
                }
                else -> {
                    // Any other screen type falls back to the same active-only filter as the
                    // settings screen.
                    locationFilter.getStateFilter()
                }
            }
            // Source errors pass through the map operator unchanged and reach the subscriber as
            // the Single's error.
            locationInteractor.searchRemote(query,offset,maxRecords, filter)
                .map { locationDataList ->
                    locationDataList.map {
                        toParcelableItems(it)
                    }
                }
        }
    }

    override fun getUserSettings() : Single<UserSelectedLocation> {
        // Null location name and type become empty strings, while id, code and value pass through
        // as given.
        return userInteractor.observeUserSettings().map {
            UserSelectedLocation(
                it.locationName ?: "",
                it.locationId,
                LocationStateItem(code = it.locationCode, value = it.locationValue),
                it.locationType ?: ""
            )
        }
    }

    /**
     * Every branch sets the locationCode entry and decides whether a "type" entry remains in the
     * shared map. Default screens get active warehouses only. Settings and inventory screens get
     * active and inactive locations of any type. Other screens get active locations of any type.
     */
    override fun getRecentLocations(locationViewType: LocationScreenType): Single<MutableList<LocationParcelableItem>> {
        return when(locationViewType) {
            LocationScreenType.DEFAULT_LOCATIONS -> {
                locationFilter.locationCodes[LOCATION_CODES_QUERY] = arrayOf(LocationArchiveState.ACTIVE.state)
                // This entry stays in the shared map after the call, so the later branches must
                // remove it before reusing the map.
                locationFilter.locationCodes["type"] = arrayOf("WAREHOUSE")
                locationInteractor.getRecentLocations(locationFilter.locationCodes).map { locationList ->
                    locationList.map {
                        toParcelableItems(it)
                    }.toMutableList()
                }
            }
            LocationScreenType.SETTING_LOCATIONS -> {
                locationInteractor.getRecentLocations(locationFilter.getLocationCodeFilter()).map { locationList ->
                    locationList.map {
                        toParcelableItems(it)
                    }.toMutableList()
                }
            }
            LocationScreenType.INVENTORY_LOCATION -> {
                locationInteractor.getRecentLocations(locationFilter.getLocationCodeFilter()).map { locationList ->
                    locationList.map {
                        toParcelableItems(it)
                    }.toMutableList()
                }
            }
            else -> {
                locationFilter.locationCodes[LOCATION_CODES_QUERY] = arrayOf(LocationArchiveState.ACTIVE.state)
                // Removes a type left by an earlier default-screen call, so these screens are not
                // limited to warehouses.
                locationFilter.locationCodes.remove("type")
                locationInteractor.getRecentLocations(locationFilter.locationCodes).map { locationList ->
                    locationList.map {
                        toParcelableItems(it)
                    }.toMutableList()
                }
            }
        }

    }

    /**
     * Copies a domain Location field by field, with assetCount becoming totalRecords. Null manager
     * details or state stay null here, unlike saveLocation, which always builds both objects.
     */
    private fun toParcelableItems(list: Location): LocationParcelableItem {
        val locationId = list.locationId
        val assignedManager = list.locationManagerDetails?.let {
            ManagerNameParcelableItem(
                managerId = it.managerId,
                firstName = it.firstName,
                lastName = it.lastName
            )
        }
        val name = list.name
        val timeStamp = list.timeStamp
        val totalRecords = list.assetCount
        val type = list.type
        val locationStateItem = list.locationStateItem?.let {
            LocationStateParcelableItem(code = it.code, value = it.value)
        }
        return LocationParcelableItem(
            locationId,
            assignedManager,
            name,
            timeStamp,
            totalRecords,
            type,
            locationStateItem
        )
    }


    override fun completeCheckInventory(sessionId: Int): Completable? {
        // Completing a session deletes it through the use case, and the possibly null Completable
        // is returned as is.
        return checkInventoryInteractor.deleteCheckInventory(sessionId)
    }

    override fun getCheckInventoryLastScanTimeStamp(sessionId: Int): Single<Long> {
        // A failure to load the session reaches subscribers as the Single's error.
        return checkInventoryInteractor.getCheckInventorySession(sessionId).map {
            it.lastSessionTimestamp.toLong()
        }
    }

}
