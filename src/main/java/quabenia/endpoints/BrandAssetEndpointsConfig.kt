package quabenia.endpoints

import android.content.Context
import app.config.EnvironmentSettings

/**
 * Configuration for asset-related API endpoint URLs: holds the properties file name,
 * the keys of the endpoints in it and the default URL.
 *
 * @param context The Android context.
 * @param environmentConfig Provides access to environment-specific configurations.
 */
open class BrandAssetEndpointsConfig( @JvmField val context : Context,
                                 @JvmField val environmentConfig: EnvironmentSettings) {

    /**
     * The keys below are names inside this properties file, not URLs themselves.
     */
    val endpointsFileName: String = "landalia_asset_endpoints.properties"

    /**
     * These key strings must match the entries in the file named by endpointsFileName exactly.
     */
    val unregisteredEndpointKey:String = "unregistered_landalia_asset_end_point"
    val documentEndpointKey:String = "document_end_point"
    val defaultUrl = ""

}
