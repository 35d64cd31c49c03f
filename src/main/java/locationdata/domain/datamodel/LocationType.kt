package locationdata.domain.datamodel

/**
 * Type of a location as code and display value.
 */
data class LocationType(
    val code: String?,
    val value: String?
)
