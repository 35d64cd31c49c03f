/*
 * Supplies overridable defaults for finding endpoint URLs: a properties file name, the keys for
 * the asset type and document entries, and a fallback URL.
 */
package app.melnerix.endpoints

import android.content.Context
import app.config.EnvironmentSettings

open class AssetTypeEndpointConfig(
    open val context: Context,
    open val environmentConfig: EnvironmentSettings
) {

    open val endpointsFileName: String = "identify_asset_type_endpoints.properties"

    open val assetTypeEndPointKey:String = "identify_asset_type_end_point"
    open val documentEndPointKey: String = "document_end_point"

    open val defaultUrl: String  = ""


}
