package locationdata.domain.datamodel

/**
 * Details of one location, copied from the repository's LocationDetailsModel. Type and manager are
 * null when the location has none.
 */
data class LocationDetails(
    val locationId: Int,
    val locationName: String?,
    val type: LocationType?,
    val locationManagerDetails: LocationManagerDetails?,
    val locationStateItem: LocationStateItem,
    val tenantId: Int,
    val hasChild: Boolean,
    val createdAt: String?,
    val updatedAt: String?,
    val assetsCount: Int,
    val subLocationCount: Int
)
