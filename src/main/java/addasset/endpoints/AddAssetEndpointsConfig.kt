/*
 * Holds the properties file name and the key names for reading add-asset endpoint URLs, along with
 * the context and environment settings it was built with. The class is open, and its values are
 * exposed as JVM fields.
 */
package addasset.endpoints

import android.content.Context
import app.config.EnvironmentSettings
import org.jacoco.agent.rt.internal_aeaf9ab.Offline

internal open class AddAssetEndpointsConfig(@JvmField val context : Context, @JvmField val environmentConfig: EnvironmentSettings) {
    @JvmField val endpointsFileName = "add_asset_endpoints.properties"
    @JvmField val uniqueAssetEndPoint = "unique_asset_end_point"
    @JvmField val documentEndPoint = "document_end_point"
    @JvmField val currenciesEndPoint = "currencies_end_point"
    @JvmField val labelsEndPoint = "labels_end_point"
    @JvmField val scanCodeTypeEndPoint = "scan_code_type_end_point"
    @JvmField val emptyString = ""

    companion object {
        @JvmField
        @Transient
        var `$jacocoData`: BooleanArray? = null

        /**
         * Probe flags of the properties read and the URL steps, which the generated component inlines.
         */
        @JvmStatic
        fun `$jacocoInit`(): BooleanArray {
            // Creates the probe array on the first call and caches it in $jacocoData, so later
            // calls return that same array.
            return `$jacocoData` ?: Offline.getProbes("com/am/shared/addasset/endpoints/AddAssetEndpointsConfig".hashCode().toLong(),
                "com/am/shared/addasset/endpoints/AddAssetEndpointsConfig", 23).also { `$jacocoData` = it }
        }
    }
}
