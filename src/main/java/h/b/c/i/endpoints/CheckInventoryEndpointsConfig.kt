/*
 * Carries an Android Context and EnvironmentSettings together with a properties file name and the
 * nine key strings under which endpoint URLs are listed. The keys line up one-to-one with the
 * constructor parameters of CheckInventoryApiEndpoints. No lookup happens here, so code that reads
 * the file uses these names itself.
 */
package h.b.c.i.endpoints

import android.content.Context

import app.config.EnvironmentSettings

open class CheckInventoryEndpointsConfig(
    @JvmField val context: Context,
    @JvmField val environmentConfig: EnvironmentSettings
) {
    @JvmField val propertiesFileName = "check_inventory_endpoints.properties"

    /**
     * Each key is a plain string constant; editing one changes which property entry a caller using
     * it reads, while the URL field it feeds stays the same.
     */
    @JvmField val checkInventoryEndPoint = "check_inventory_end_point"
    @JvmField val reportEndPoint = "report_end_point"
    @JvmField val documentEndPoint = "document_end_point"
    @JvmField val smartInventoryLocationsEndPoint = "smart_inventory_locations_end_point"
    @JvmField val smartInventoryStorageAssetsEndPoint = "smart_inventory_storage_assets_end_point"
    @JvmField val smartInventoryAssetLocationEndPoint = "smart_inventory_asset_location_end_point"
    @JvmField val smartInventoryAssetStorageAssetEndPoint = "smart_inventory_asset_storage_asset_end_point"
    @JvmField val smartInventoryReportLocationEndPoint = "smart_inventory_report_location_end_point"
    @JvmField val smartInventoryReportStorageAssetEndPoint = "smart_inventory_report_storage_asset_end_point"

    @JvmField val empty = ""

    /**
     * Same cached-probe pattern as in CheckInventoryApiEndpoints, here fetched for 31 probes and
     * stored on first use.
     */
    companion object {
        @JvmField
        @Transient
        var probeData: BooleanArray? = null

        /** Coverage probes of this class, created on first use. */
        @JvmStatic
        fun probes(): BooleanArray = probeData ?: org.jacoco.agent.rt.internal_aeaf9ab.Offline.getProbes(-3672146861956362871L,
            "com/am/shared/ci/model/service/endpoints/CheckInventoryEndpointsConfig", 31).also { probeData = it }
    }
}
