package locationdata.domain.datamodel

/**
 * The manager of a location; managerId is 0 when the source has none.
 */
data class LocationManagerDetails(
    val managerId: Int,
    val firstName: String?,
    val lastName: String?
)
