package activetracking.endpoints

import android.content.Context
import app.config.EnvironmentSettings

/**
 * Name of the bundled properties file and its keys for the active-tracking endpoints; the DI
 * component reads them and puts the active-tracking service URL in front.
 */
class ActiveTrackingEndpointsConfig(
    @JvmField val context: Context,
    @JvmField val environmentConfig: EnvironmentSettings
) {
    @JvmField val propertiesFileName = "active_tracking_endpoints.properties"
    @JvmField val gatewayTrackingEndPointKey = "gateway_tracking_end_point"
    @JvmField val trackingPayloadsEndPointKey = "tracking_payloads_end_point"
    @JvmField val defaultEndPoint = ""
}
