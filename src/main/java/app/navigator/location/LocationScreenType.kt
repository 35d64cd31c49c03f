package app.navigator.location

/**
 * Which locations the location picker lists; passed as a Serializable under "location_screen_type".
 */
enum class LocationScreenType {
    DEFAULT_LOCATIONS,
    CURRENT_LOCATIONS,
    SETTING_LOCATIONS,
    INVENTORY_LOCATION,
    INVENTORY_LOCATION_AGS,
    GATEWAY_LOCATION,
    TRANSFER_SCREEN_LOCATION
}
