package app.quantityitem.datamodel

/**
 * A quantity item's details as the detail service maps them from the response: code values,
 * owned-asset and last-purchase blocks as models, attachment and allocation lists never null.
 */
data class QuantityItemDetailsModel(
    val itemId: Int,
    val manufacturerId: Int?,
    val manufacturerName: String?,
    val model: String?,
    val totalStockQuantity: Double,
    val stockUnitId: Int,
    val stockUnitName: String?,
    val canConsume: Boolean,
    val quantityItemImageId: String?,
    val groupId: Int,
    val groupName: String?,
    val name: String?,
    val description: String?,
    val labelIds: List<Int?>?,
    val labelNames: List<String>?,
    val scanCodeTypeDetails: CodeValueModel?,
    val inventoryNumberTypeDetails: CodeValueModel?,
    val scanCode: String?,
    val inventoryNumber: String?,
    val ownedAssetDetailsModel: OwnedAssetDetailsModel?,
    val notes: String?,
    val qtyAttachmentsModel: List<QtyAttachmentsItemModel>,
    val ownerShipType: CodeValueModel?,
    val allocationStatusDetailModel: List<AllocationStatusDetailItemModel>,
    val lastPurchaseDetailsModel: LastPurchaseDetailsModel?
)
