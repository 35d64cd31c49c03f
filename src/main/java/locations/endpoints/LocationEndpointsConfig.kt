package locations.endpoints

import android.content.Context
import app.config.EnvironmentSettings
import java.io.IOException
import java.util.Properties

/**
 * Configuration holding the properties file name and keys of the location API endpoints.
 *
 * @property context Application context.
 * @property environmentConfig Environment settings.
 */
open class LocationEndpointsConfig(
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

    /**
     * Each URL is the environment's base URL with the configured end point appended; a missing
     * file or key leaves that end point empty.
     */
    fun getApiEndpoints(): LocationApiEndpoints {
        val properties = Properties()
        try {
            context.assets.open(PROPERTIES_FILE_NAME).use { properties.load(it) }
        } catch (e: IOException) {
        }
        val environment = environmentConfig.getEnvironmentAttributes()
        return LocationApiEndpoints(
            environment.baseUrl + (properties.getProperty(LOCATIONS_ENDPOINT_KEY) ?: EMPTY_STRING),
            environment.baseUrl + (properties.getProperty(LOCATIONS_EXISTS_ENDPOINT_KEY) ?: EMPTY_STRING),
            environment.baseUrl + (properties.getProperty(ROOT_LOCATIONS_ENDPOINT_KEY) ?: EMPTY_STRING),
            environment.baseUrl + (properties.getProperty(CHILD_LOCATIONS_ENDPOINT_KEY) ?: EMPTY_STRING),
            environment.debugOn
        )
    }
}
