package app.location.viewmodel.datamodel

/**
 * Location types the location screens tell apart by their type code (e.g. for the row icon).
 */
enum class LocationType(val type: String) {
    WAREHOUSE("WAREHOUSE"),
    JOBSITE("JOBSITE"),
    LOCATION_GROUP("LOCATION_GROUP")
}
