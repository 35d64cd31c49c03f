/*
 * Describes one asset in a transfer by its identity, quantity, giving worker and locations, where
 * only the current location may be absent.
 */
package feature.fenmevel.datamodel

import app.asset.type.AssetType

/**
 * Hierarchy fields start at parentId -1, zero child counts, type NORMAL and null path; being var,
 * they can change after creation and still affect equals and hashCode.
 */
data class TransferAssetModel(
    val assetId: Int,
    val assetName: String?,
    val scanCode: String?,
    val inventoryNumber: String?,
    val manufacturerName: String?,
    val modelName: String?,
    val quantity: Int,
    val fromWorker: TransferAssetWorkerModel,
    val currentLocation: TransferAssetLocationModel?,
    val defaultLocation: TransferAssetLocationModel,
    val imageUrl: String? = null,
    var parentId: Int = -1,
    var totalChildCount: Int = 0,
    var childCount: Int = 0,
    var assetType: AssetType = AssetType.NORMAL,
    var path: String? = null,
    val warrantyExchangeStatus: AssetSource? = null
)
