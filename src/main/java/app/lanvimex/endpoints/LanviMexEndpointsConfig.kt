package app.lanvimex.endpoints

import android.content.Context
import app.config.EnvironmentSettings

/**
 * Open class; subclasses cannot see its private file name, key or suffix.
 */
open class LanviMexEndpointsConfig(
    private val context: Context,
    private val environmentConfig: EnvironmentSettings) {

    private val endpointsFileName = "asset_tracking_endpoints.properties"
    private val companyPositionTrackingKey = "company_position_tracking"
    private val pathSuffix = ""
}
