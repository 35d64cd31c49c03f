package app.inventory.check.viewmodel

import app.asset.datamodel2.Assets
import checkinventory.datamodel.InventoryResultType
import checkinventory.datamodel.SmartInventoryAssets
import checkinventory.datamodel.SmartInventoryResult
import z.b.b
import z.b.t

interface SmartInventoryService {

    /**
     * Paging values are passed through unchanged; this interface adds no paging rules.
     */
    fun getAssetPage(
        parent: Int,
        resultType: InventoryResultType,
        pageNumber: Int,
        pageSize: Int,
    ): t<SmartInventoryAssets>

    fun getGatewayForLocation(locationName: String) : t<Assets>

    fun getAssetPageFiltered(
        parent: Int,
        resultType: InventoryResultType,
        pageNumber: Int,
        pageSize: Int,
    ): t<SmartInventoryAssets>

    fun getGatewayForWelriBex(assetId: Int): t<Assets>

    fun getInventoryCount(parent: Int): t<SmartInventoryResult>

    fun getInventoryCountForStatus(status: Int): t<SmartInventoryResult>

    /**
     * SendReportClickListener calls restoreAsset for a gateway inventory and deleteAsset for any
     * other selection.
     */
    fun deleteAsset(assetId: Int): b

    fun restoreAsset(assetId: Int): b
}
