package activetracking.endpoints

import android.content.Context
import app.config.EnvironmentSettings
import java.io.IOException
import java.util.Properties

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

    /**
     * The gateway and payloads URLs of the current environment: its active-tracking URL followed
     * by each end point from the properties file. A missing file leaves the properties empty; a
     * missing gateway key makes both end points the default, a missing payloads key that one.
     */
    fun getApiEndpoints(): ActiveTrackingApiEndpoints {
        val properties = Properties()
        try {
            context.assets.open(propertiesFileName).use { properties.load(it) }
        } catch (e: IOException) {
        }
        val attributes = environmentConfig.getEnvironmentAttributes()
        val gatewayEndPoint = properties.getProperty(gatewayTrackingEndPointKey)
        val payloadsEndPoint = if (gatewayEndPoint == null) defaultEndPoint
            else properties.getProperty(trackingPayloadsEndPointKey) ?: defaultEndPoint
        return ActiveTrackingApiEndpoints(
            attributes.activeTrackingUrl + (gatewayEndPoint ?: defaultEndPoint),
            attributes.activeTrackingUrl + payloadsEndPoint,
            attributes.debugOn
        )
    }
}
