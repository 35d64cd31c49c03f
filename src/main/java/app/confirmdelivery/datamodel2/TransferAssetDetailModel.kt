package app.confirmdelivery.datamodel2

/**
 * One transferred entity of a transfer's details, as the repository maps it from TransferAssetDetail.
 * Missing allocation and asset counts arrive as 0, a missing quantity as 0.0.
 */
data class TransferAssetDetailModel(
    val entityId: Int,
    val entityType: String?,
    val scanCode: String?,
    val inventoryNumber: String?,
    val model: String?,
    val manufacturerName: String?,
    val name: String?,
    val imageUrl: String?,
    val entityTransferStatus: CodeValueModel,
    val transferQuantity: Double,
    val transferAssetType: AssetKind,
    val storedAllocationsCount: Int,
    val storedAssetsCount: Int,
    val toWorkerDetails: ToWorkerDetailsModel?,
    val fromWorkerDetails: IdNameModel?,
    val toLocationDetails: IdNameModel?,
    val fromLocationDetails: IdNameModel?,
    val toStorageAssetDetails: IdNameModel?,
    val toAllocationStatus: CodeValueModel?,
    val unitName: String?
)
