package assetgroup.endpoints

import android.content.Context
import app.config.EnvironmentSettings

/**
 * Property file name and keys of the asset group endpoints.
 */
class AssetGroupEndPointConfig(private val context: Context, private val environmentConfig: EnvironmentSettings) {

    // Property file name
    private val fileName = "assetgroup_endpoints.properties"

    //**** KEYS  ***** ::
    val addAssetGroupEndpointKey = "add_asset_group_endpoint"
    /**
     * These keys name entries in the file above, so each must match its entry there exactly.
     */
    val childAssetGroupKey = "child_asset_group"
    val parentAssetGroupKey = "parent_asset_group"
    val recentStatusAssetGroupKey = "recent_status_asset_group"

    private val defaultValue = ""

}
