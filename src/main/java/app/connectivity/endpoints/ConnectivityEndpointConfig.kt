package app.connectivity.endpoints

import android.content.Context
import app.config.EnvironmentConfig
import org.jacoco.agent.rt.internal_aeaf9ab.Offline

open class ConnectivityEndpointConfig(
    @JvmField val context: Context,
    @JvmField val environmentConfig: EnvironmentConfig
) {

    /**
     * Properties file name; uploadEndpointKey names the upload endpoint entry in it.
     */
    @JvmField val propertiesFileName = "connectivity_endpoints.properties"

    /** Key of the IoT data upload endpoint in the properties file */
    @JvmField val uploadEndpointKey = "iot_data_upload_end_point"

    @JvmField val endpointOverride = ""

    companion object {
        @JvmField
        @Transient
        var `$jacocoData`: BooleanArray? = null

        /**
         * Probe flags of the properties read and the URL step, which the generated component inlines.
         */
        @JvmStatic
        fun `$jacocoInit`(): BooleanArray {
            return `$jacocoData` ?: Offline.getProbes("com/am/shared/connectivity/endpoints/ConnectivityEndPointConfig".hashCode().toLong(),
                "com/am/shared/connectivity/endpoints/ConnectivityEndPointConfig", 15).also { `$jacocoData` = it }
        }
    }

}
