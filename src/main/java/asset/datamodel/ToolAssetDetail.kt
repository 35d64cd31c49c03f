/*
 * Full immutable tool record: required identifiers and flags, plus optional scan, template and
 * per-ownership detail blocks.
 */
package asset.datamodel

/**
 * Eight parameters have no default and must be passed. The owned, rented, fleet and loaned blocks
 * default to null, and nothing here checks them against ownerShipType.
 */
data class ToolAssetDetail(
    val toolId: Int,
    val serialNumber: String,
    val materialNumber:String,
    val originEquipmentNumber:String,
    val scanCode: String? = null,
    val scanCodeType: CodeValue? = null,
    val vendor:String? = null,
    val integratedAsset: Boolean,
    val manufacturer: String? = null,
    val model: String? = null,
    val pdpImageUrl: String? = null,
    val assetTemplateExist: Boolean,
    val templateId: Int? = null,
    val templateImageId: String? = null,
    val templateImageUrl: String? = null,
    val rangeId: String? = null,
    val description: String? = null,
    val ownerShipType: CodeValue,
    val ownedAssetDetails: OwnedAssetDetail? = null,
    val rentedAssetDetails: RentedAssetDetail? = null,
    val fleetAssetDetails: FleetAssetDetail? = null,
    val loanedAssetDetails: LoanedAssetDetail? = null,
    val isGatewayAsset: Boolean,
    val previousSerialNumber: String? = null
)
