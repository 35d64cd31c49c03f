package app.manufacturer.endpoints

import android.content.Context
import app.config.EnvironmentSettings

internal open class ManufacturerEndpointsConfig(
    val context: Context,
    val environmentConfig: EnvironmentSettings,
) {

    /**
     * Properties file name; the two keys below name its endpoint entries, so keep them in step
     * with the file.
     */
    val endpointsFileName = "manufacturer_endpoints.properties"
    val manufacturerEndpointKey = "manufacturer_end_point"
    val recentManufacturerEndpointKey = "recent_manufacturer_end_point"
    val defaultValue = ""

}
