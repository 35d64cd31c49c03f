package app.quabenia.model.datamodel

/**
 * Entity to hold asset attributes.
 */
data class BrandAssetDetailModel(
    val toolId: Int,
    val serialNumber: String,
    val materialNumber: String,
    val originEquipmentNumber: String,
    val scanCode: String?,
    val scanCodeType: CodeValueModel?,
    val vendor: String?,
    val landaliaIntegratedAsset: Boolean,
    val productData: LandaliaProductDataModel?,
    val ownerShipType: CodeValueModel,
    val ownedAssetDetails: OwnedAssetDetailModel?,
    val rentedAssetDetails: RentedAssetDetailModel?,
    val fleetAssetDetails: FleetAssetDetailModel?,
    val loanedAssetDetails: LoanedAssetDetailModel?,
    val isGatewayAsset: Boolean,
    val previousSerialNumber: String?
)
