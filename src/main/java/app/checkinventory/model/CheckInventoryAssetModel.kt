package app.checkinventory.model

// This class represents the data of an asset used during the inventory check process.

data class CheckInventoryAssetModel(

    var assetId: Int,
    var manufacturerName: String?,
    var modelName: String?,
    var assetName: String?,
    var scanCode: String?,
    var inventoryNumber: String?,
    var imageId: String?,
    var imageUrl: String?,
    var quantity: Int,
    var parentId: Int?,
    var totalChildCount: Int?,
    var childCount: Int?,
    var assetType: String?,
    var path: String?,
    var currentLocationId: Int,
    var currentLocationName: String?,
    var defaultLocationId: Int,
    var defaultLocationName: String?,
    var responsibleEmployeeId: Int,
    var responsibleEmployeeName: String?,
    var scanMethod: Int
)
