package locations.endpoints

/**
 * Data class representing API endpoints configuration.
 *
 * @property locationsUrl URL for fetching all locations.
 * @property locationsExistsUrl URL for checking if a location exists.
 * @property rootLocationsUrl URL for fetching root locations.
 * @property childLocationsUrl URL for fetching child locations.
 * @property isDebugOn Whether debug mode is on.
 */
data class LocationApiEndpoints(
    var locationsUrl: String,
    var locationsExistsUrl: String,
    var rootLocationsUrl: String,
    var childLocationsUrl: String,
    var isDebugOn: Boolean
)
