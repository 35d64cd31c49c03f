package app.location.di2

import android.content.Context
import locations.endpoints.LocationApiEndpoints
import locations.endpoints.LocationEndpointsConfig

/**
 * Supplies the location API endpoints read from the app's location endpoints properties.
 */
class LocationEnvironmentModule(
    @JvmField val context: Context
) {
    fun providesLocationApiParam(locationEndpointsConfig: LocationEndpointsConfig): LocationApiEndpoints =
        locationEndpointsConfig.getApiEndpoints()
}
