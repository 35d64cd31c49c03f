package assetgroup.endpoints

import android.content.Context
import app.config.EnvironmentSettings
import org.jacoco.agent.rt.internal_aeaf9ab.Offline

/**
 * Property file name and keys of the asset group endpoints.
 */
class AssetGroupEndPointConfig(@JvmField val context: Context, @JvmField val environmentConfig: EnvironmentSettings) {

    // Property file name
    @JvmField val fileName = "assetgroup_endpoints.properties"

    //**** KEYS  ***** ::
    val addAssetGroupEndpointKey = "add_asset_group_endpoint"
    /**
     * These keys name entries in the file above, so each must match its entry there exactly.
     */
    val childAssetGroupKey = "child_asset_group"
    val parentAssetGroupKey = "parent_asset_group"
    val recentStatusAssetGroupKey = "recent_status_asset_group"

    @JvmField val defaultValue = ""

    companion object {
        @JvmField
        @Transient
        var `$jacocoData`: BooleanArray? = null

        /**
         * Probe flags of the config reads, which the generated component inlines.
         */
        @JvmStatic
        fun getProbes(): BooleanArray {
            return `$jacocoData` ?: Offline.getProbes("com/am/shared/assetgroup/endpoints/AssetGroupEndPointConfig".hashCode().toLong(),
                "com/am/shared/assetgroup/endpoints/AssetGroupEndPointConfig", 21).also { `$jacocoData` = it }
        }
    }
}
