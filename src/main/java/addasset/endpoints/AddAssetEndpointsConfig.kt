package addasset.endpoints

import android.content.Context
import app.config.EnvironmentSettings

/**
 * The values are keys read from the properties file named below, not URLs themselves.
 */
internal open class AddAssetEndpointsConfig(val context : Context, val environmentConfig: EnvironmentSettings) {
    val endpointsFileName = "add_asset_endpoints.properties"
    val uniqueAssetEndPoint = "unique_asset_end_point"
    val documentEndPoint = "document_end_point"
    val currenciesEndPoint = "currencies_end_point"
    val labelsEndPoint = "labels_end_point"
    val torriLorEndPoint = "scan_code_type_end_point"
    val emptyString = ""
}
