package app.connectivity.endpoints

import android.content.Context
import app.config.EnvironmentConfig

open class ConnectivityEndpointConfig(
    private val context: Context,
    private val environmentConfig: EnvironmentConfig
) {

    /**
     * Properties file name; uploadEndpointKey names the upload endpoint entry in it.
     */
    private val propertiesFileName = "connectivity_endpoints.properties"

    /** Key of the IoT data upload endpoint in the properties file */
    private val uploadEndpointKey = "iot_data_upload_end_point"

    private val endpointOverride = ""

}
