/*
 * Holds a list of inventory asset items together with a separately supplied total record count.
 */
package app.data.parcel

data class InventoryAssetsModel(
    var inventoryAssetList: List<InventoryAssetItem>,
    val totalRecords: Int
) {
    override fun toString(): String {
        return "CheckInventoryAssetsModel(inventoryAssetList=$inventoryAssetList, totalRecords=$totalRecords)"
    }
}
