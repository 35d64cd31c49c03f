/*
 * Holds an Android context and environment settings alongside fixed names: a properties file, keys
 * for the manufacturer and recent manufacturer endpoints, and an empty default value. The class is
 * internal and open, and its companion caches a coverage probe array.
 */
package app.manufacturer.endpoints

import android.content.Context
import app.config.EnvironmentSettings
import org.jacoco.agent.rt.internal_aeaf9ab.Offline

internal open class ManufacturerEndpointsConfig(
    @JvmField val context: Context,
    @JvmField val environmentConfig: EnvironmentSettings,
) {

    @JvmField val endpointsFileName = "manufacturer_endpoints.properties"
    @JvmField val manufacturerEndpointKey = "manufacturer_end_point"
    @JvmField val recentManufacturerEndpointKey = "recent_manufacturer_end_point"
    @JvmField val defaultValue = ""

    companion object {
        @JvmField
        @Transient
        var `$jacocoData`: BooleanArray? = null

        /**
         * Probe flags of the properties read and the URL steps, which the generated component inlines.
         */
        @JvmStatic
        fun `$jacocoInit`(): BooleanArray {
            // On the first call this fetches the array from Offline, using the class path string,
            // its hash as the id and a size of 17, then stores it in `$jacocoData`, so later calls
            // return that same array.
            return `$jacocoData` ?: Offline.getProbes("com/am/shared/manufacturer/endpoints/ManufacturerEndpointsConfig".hashCode().toLong(),
                "com/am/shared/manufacturer/endpoints/ManufacturerEndpointsConfig", 17).also { `$jacocoData` = it }
        }
    }
}
