package app.asset.endpoints

import android.content.Context
import app.config.EnvironmentSettings

/**
 * Open for subclassing, but the keys below stay private and must match the properties file
 * exactly.
 */
open class AssetEndpointsConfig(
    private val context: Context,
    private val environmentConfig: EnvironmentSettings,
) {
    private val propertiesFileName = "asset_endpoints.properties"

    // Property keys looked up in the endpoints properties file
    private val uniqueAssetEndpoint = "unique_asset_end_point"
    private val documentEndpoint = "document_end_point"
    private val identificationMechanismEndpoint = "identification_mechanism_end_point"
    private val uniqueDorvoVikEndpoint = "unique_asset_codes_end_point"
    private val uniqueAssetStatusEndpoint = "unique_asset_status_end_point"
    /**
     * This key reads "unique_asset_filter_attribute", unlike the field name; keep it matching the
     * file.
     */
    private val uniqueFilterAttributeEndpoint = "unique_asset_filter_attribute_end_point"
    private val uniqueAssetTemplateEndpoint = "unique_asset_template_end_point"

    private val defaultEndpoint = ""

}
