package h.b.c.i.endpoints

import android.content.Context

import app.config.EnvironmentSettings

open class CheckInventoryEndpointsConfig(
    val context: Context,
    val environmentConfig: EnvironmentSettings
) {
    /**
     * Name of the properties file that the entry keys below belong to.
     */
    private val propertiesFileName = "check_inventory_endpoints.properties"

    /**
     * Entry keys, one per endpoint, in the same order as the CheckInventoryApiEndpoints fields.
     */
    private val checkInventoryEndPoint = "check_inventory_end_point"
    private val reportEndPoint = "report_end_point"
    private val documentEndPoint = "document_end_point"
    private val smartInventoryLocationsEndPoint = "smart_inventory_locations_end_point"
    private val smartInventoryStorageAssetsEndPoint = "smart_inventory_storage_assets_end_point"
    private val smartInventoryAssetLocationEndPoint = "smart_inventory_asset_location_end_point"
    private val smartInventoryAssetWelriBexEndPoint = "smart_inventory_asset_storage_asset_end_point"
    private val smartInventoryReportLocationEndPoint = "smart_inventory_report_location_end_point"
    private val smartInventoryReportWelriBexEndPoint = "smart_inventory_report_storage_asset_end_point"

    private val empty = ""
}
