package com.app.core.navigator.model.location

/**
 * The screen a location search is opened from, passed as the "location_screen_type" extra.
 */
enum class LocationScreenType {
    TRANSFER_SCREEN_LOCATION
}
