package app.location.filter

/**
 * The states of a location, by the code the back end gives a location's state; location lists
 * filter on these codes.
 */
enum class LocationArchiveState(val state: String) {
    ACTIVE("ACTIVE"),
    INACTIVE("INACTIVE"),
    ARCHIVED("ARCHIVED")
}
