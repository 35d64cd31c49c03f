/*
 * Bundles the Android context and environment settings with a properties file name and the keys to
 * look up in that file. The class reads nothing itself and is declared open. Its companion caches
 * coverage probe flags from the JaCoCo agent.
 */
package app.asset.endpoints

import org.jacoco.agent.rt.internal_aeaf9ab.Offline
import android.content.Context
import app.config.EnvironmentSettings

open class AssetEndpointsConfig(
    @JvmField val context: Context,
    @JvmField val environmentConfig: EnvironmentSettings,
) {
    /**
     * Name of the file whose entries the keys below refer to.
     */
    @JvmField val propertiesFileName = "asset_endpoints.properties"

    // Property keys looked up in the endpoints properties file
    @JvmField val uniqueAssetEndpoint = "unique_asset_end_point"
    @JvmField val documentEndpoint = "document_end_point"
    @JvmField val identificationMechanismEndpoint = "identification_mechanism_end_point"
    @JvmField val uniqueAssetCodesEndpoint = "unique_asset_codes_end_point"
    @JvmField val uniqueAssetStatusEndpoint = "unique_asset_status_end_point"
    @JvmField val uniqueFilterAttributeEndpoint = "unique_asset_filter_attribute_end_point"
    @JvmField val uniqueAssetTemplateEndpoint = "unique_asset_template_end_point"

    @JvmField val defaultEndpoint = ""

    companion object {
        @JvmField
        @Transient
        var `$jacocoData`: BooleanArray? = null

        /**
         * Probe flags of the class's methods, which the generated component inlines.
         */
        @JvmStatic
        fun `$jacocoInit`(): BooleanArray {
            // Returns the cached probes, or fetches 27 from the agent under the class name's hash
            // and caches them.
            return `$jacocoData` ?: Offline.getProbes("com/am/shared/asset/endpoints/AssetEndpointsConfig".hashCode().toLong(),
                "com/am/shared/asset/endpoints/AssetEndpointsConfig", 27).also { `$jacocoData` = it }
        }
    }
}
