/*
 * Adapts the location service to the select-location use case. It turns room and child-location
 * responses into SelectLocationDetails lists and keeps each fetched response in a keyed map, so
 * earlier levels can be shown again without a new call. getLocations stores the root list under
 * key 0, and getLocationsInBounds stores child responses under the key passed as maxLon.
 * getLocationsForPage and getLocationsByParent drop entries and rebuild from the entry one below
 * the requested key, so that entry must have been fetched first. Both converters apply the same
 * filter and field defaults.
 */
package app.shared.location.data.model.repository

import app.location.filter.LocationArchiveState as LocationStatus
import app.location.viewmodel.datamodel.LocationType
import locationdata.domain.datamodel.SelectLocationDetails
import locationdata.domain.datamodel.SelectLocationState
import locationdata.domain.datamodel.SelectLocationTypeDetails
import locationdata.domain.datamodel.SelectManagerDetails
import app.location.service.SelectLocationService
import app.location.model2.LocationManagerDetailsResponse
import app.location.model2.SelectChildLocationResponse
import app.location.model2.SelectParentLocationResponse
import io.reactivex.Single

internal class SelectLocationRepository(private val selectLocationService: SelectLocationService) :
    app.location.domain.SelectLocationUseCase {

    /**
     * Manager id used when a location has no manager details.
     */
    private val defaultValue = -1
    /**
     * Key 0 holds the root list from getLocations, and other keys hold SelectChildLocationResponse
     * objects from getLocationsInBounds. Values are typed Any, so readers cast them back to the
     * expected type.
     */
    private val cachedResponses = mutableMapOf<Int, Any>()

    override fun getLocations(
        currentPage: Int,
        pageSize: Int
    ): Single<List<SelectLocationDetails>> {
        // The page number is passed straight through as the offset. The cache is written only when
        // the Single is subscribed and succeeds, so a failed call leaves any earlier key 0 entry
        // in place.
        return selectLocationService.getRooms(limit = pageSize, offset = currentPage)
            .map { roomResponse ->
                cachedResponses[0] = roomResponse
                convertParentLocations(roomResponse)
            }
    }

    override fun getLocationsForPage(currentPage: Int): Single<List<SelectLocationDetails>> {
        // Drop every cached page from the requested one onwards
        val iterator = cachedResponses.entries.iterator()
        // Removing through the iterator avoids a ConcurrentModificationException during the loop.
        // Example: with keys 0, 1, 2 and 3 and currentPage 2, keys 2 and 3 are removed and the
        // result is built from key 1.
        while (iterator.hasNext()) {
            val entry = iterator.next()
            if (currentPage <= entry.key) iterator.remove()
        }
        // Needs a child response under currentPage - 1, so currentPage is 2 or more: the way back
        // to the root list under key 0 is getLocationsByParent.
        return Single.just(convertChildLocations(cachedResponses[currentPage - 1] as SelectChildLocationResponse))
    }

    @Suppress("UNCHECKED_CAST")
    override fun getLocationsByParent(currentPage: Int): Single<List<SelectLocationDetails>> {
        // Only the entry at currentPage is removed. Example: getLocationsByParent(1) drops key 1
        // and rebuilds the root list from key 0. A missing entry makes the cast throw. The cast is
        // unchecked, so a wrong element type surfaces only when convertParentLocations reads the
        // items.
        cachedResponses.remove(currentPage)
        return Single.just(convertParentLocations(cachedResponses[currentPage - 1] as List<SelectParentLocationResponse>))
    }

    override fun getLocationsInBounds(
        minLat: Int,
        maxLat: Int,
        key: Int,
        maxLon: Int
    ): Single<List<SelectLocationDetails>> {
        // minLat, maxLat and key go to getChildren, while maxLon serves only as the cache key. A
        // later getLocationsForPage(maxLon + 1) reads this response back.
        return selectLocationService.getChildren(
            minLat,
            maxLat,
            key
        ).map { selectChildLocationResponse ->
            cachedResponses[maxLon] = selectChildLocationResponse
            convertChildLocations(selectChildLocationResponse)
        }
    }

    private fun convertParentLocations(list: List<SelectParentLocationResponse>): List<SelectLocationDetails> {
        return mutableListOf<SelectLocationDetails>().apply {
            list.forEach {
                val locationStateValue = it.locationState?.code
                val locationGroupTypeValue = it.type?.code
                // An item is kept if its type code matches the location-group type or its state
                // code matches the active state; all other items are dropped.
                if (locationGroupTypeValue == LocationType.LOCATION_GROUP.type ||
                    locationStateValue == LocationStatus.ACTIVE.state
                ) {
                    // A missing id becomes 0, name becomes "" and hasChild becomes false.
                    // totalRecords is the size of the unfiltered input, so 5 items with 3 kept
                    // give three entries, each with totalRecords 5. The state code fills both code
                    // and value.
                    this.add(
                        SelectLocationDetails(
                            locationId = it.id ?: 0,
                            locationName = it.name.orEmpty(),
                            isHasChild = it.hasChild ?: false,
                            selectLocationType = SelectLocationTypeDetails(selectLocationTypeCode = locationGroupTypeValue),
                            selectManagerDetails = convertLocationDetails(it.locationManagerDetails),
                            totalRecords = list.size,
                            selectLocationState = SelectLocationState(
                                code = locationStateValue,
                                value = locationStateValue
                            )
                        )
                    )
                }
            }
        }
    }

    /**
     * A null manager yields empty names and managerId -1.
     */
    private fun convertLocationDetails(d: LocationManagerDetailsResponse?) = SelectManagerDetails(
        firstName = d?.firstName.orEmpty(),
        lastName = d?.lastName.orEmpty(),
        managerId = d?.id ?: defaultValue
    )

    private fun convertChildLocations(converted: SelectChildLocationResponse): List<SelectLocationDetails> {
        // A null childLocations or response yields an empty list.
        val childLocations = converted.childLocations?.response
        return mutableListOf<SelectLocationDetails>().apply {
            childLocations?.forEach {
                val locationStateValue = it.locationState?.code
                val locationGroupTypeValue = it.type?.code
                if (locationGroupTypeValue == LocationType.LOCATION_GROUP.type ||
                    locationStateValue == LocationStatus.ACTIVE.state
                ) {
                    // Same filter and defaults as convertParentLocations. totalRecords counts all
                    // child items before filtering, and toList returns a copy detached from the
                    // working list.
                    this.add(
                        SelectLocationDetails(
                            locationId = it.id ?: 0,
                            locationName = it.name.orEmpty(),
                            isHasChild = it.hasChild ?: false,
                            selectLocationType = SelectLocationTypeDetails(selectLocationTypeCode = locationGroupTypeValue),
                            selectManagerDetails = convertLocationDetails(it.locationManagerDetails),
                            totalRecords = childLocations.size,
                            selectLocationState = SelectLocationState(
                                code = locationStateValue,
                                value = locationStateValue
                            )
                        )
                    )
                }
            }
        }.toList()
    }
}
