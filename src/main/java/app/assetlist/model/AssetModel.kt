/*
 * Holds one asset's data for an asset list, including its locations, responsible worker, status,
 * image, scan code and child and quantity counts.
 */
package app.assetlist.model

import asset.model.CodeValueModel
import asset.model.IdValueModel
import app.asset.type.AssetType

/**
 * All properties are var, so instances can be changed in place; assetDefaultLocation,
 * assetResponsibleWorker and assetType are non-null and must always be given.
 */
data class AssetModel(
    var assetId: Int,
    var assetName: String?,
    var assetManufacturerName: String?,
    var assetModelName: String?,
    var assetCurrentLocation: IdValueModel?,
    var assetDefaultLocation: IdValueModel,
    var assetResponsibleWorker: IdValueModel,
    var assetStatus: CodeValueModel?,
    var assetQuantity: Int,
    var assetLastTransferDate: String?,
    var assetImageId: String?,
    var assetImageUrl: String?,
    var assetScanCode: String?,
    var assetInventoryNumber: String?,

    var parentId: Int,
    var totalChildCount: Int,
    var childCount: Int,
    var assetType: AssetType,

    var totalQtyItemCount: Int,
    var immediateQtyItemCount: Int?,

    var path: String?,
    var isCriticalFlag: Boolean?,
    var gatewayStatus: CodeValueModel?,
    var batteryStatus:CodeValueModel?

)
