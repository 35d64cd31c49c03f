package locations.endpoints

import android.content.Context
import app.config.EnvironmentSettings

/**
 * Configuration holding the properties file name and keys of the location API endpoints.
 *
 * @property context Application context.
 * @property environmentConfig Environment settings.
 */
internal open class LocationEndpointsConfig(
    private val context: Context,
    private val environmentConfig: EnvironmentSettings
) {
    /**
     * Each key below must match an entry name in this properties file exactly, or looking it up
     * finds nothing.
     */
    private val PROPERTIES_FILE_NAME = "location_endpoints.properties"
    private val LOCATIONS_ENDPOINT_KEY = "locations_end_point"
    private val LOCATIONS_EXISTS_ENDPOINT_KEY = "locations_exists_end_point"
    private val ROOT_LOCATIONS_ENDPOINT_KEY = "root_locations_end_point"
    private val CHILD_LOCATIONS_ENDPOINT_KEY = "child_locations_end_point"
    private val EMPTY_STRING = ""
}
