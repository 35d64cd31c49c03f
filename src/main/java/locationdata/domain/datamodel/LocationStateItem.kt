package locationdata.domain.datamodel

/**
 * State of a location as code and display value (e.g. ACTIVE / Active).
 */
data class LocationStateItem(
    val code: String?,
    val value: String?
)
