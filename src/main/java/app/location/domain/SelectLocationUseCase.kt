package app.location.domain

import locationdata.domain.datamodel.SelectLocationDetails
import io.reactivex.Single

/**
 * Pages through the location tree for the select-location screen: the root locations, the
 * children of a location, and the cached pages when going back up the tree.
 */
interface SelectLocationUseCase {

    /** Root locations, one page of pageSize starting at currentPage. */
    fun getLocations(currentPage: Int, pageSize: Int): Single<List<SelectLocationDetails>>

    /** The cached child page below currentPage; later pages are dropped. */
    fun getLocationsForPage(currentPage: Int): Single<List<SelectLocationDetails>>

    /** The cached parent page below currentPage. */
    fun getLocationsByParent(currentPage: Int): Single<List<SelectLocationDetails>>

    /** Children of a location (id, offset, limit), cached under the given depth. */
    fun getLocationsInBounds(minLat: Int, maxLat: Int, key: Int, maxLon: Int): Single<List<SelectLocationDetails>>
}
