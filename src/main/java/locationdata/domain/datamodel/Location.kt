package locationdata.domain.datamodel

/**
 * A location as the location screens list it: from a search page (assetCount is the page's total
 * records) or from the recent locations (assetCount 0).
 */
data class Location(
    val locationId: Int,
    val locationManagerDetails: LocationManagerDetails?,
    val name: String?,
    val timeStamp: Double?,
    val assetCount: Int,
    val type: String?,
    val locationStateItem: LocationStateItem?
)
