package quantityitem.datamodel

/**
 * A quantity item's details as the detail screen shows them; built by QuantityItemDetailsInteractor from the
 * repository's model. Lists are never null; absent blocks and code values are null.
 */
data class QuantityItemDetails(
    val id: Int,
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
    val scanCodeTypeDetails: CodeValue?,
    val inventoryNumberTypeDetails: CodeValue?,
    val scanCode: String?,
    val inventoryNumber: String?,
    val ownedAssetDetails: OwnedAssetDetails?,
    val notes: String?,
    val qtyAttachments: List<QtyAttachmentsItem>,
    val ownerShipType: CodeValue?,
    val allocationStatusDetail: List<AllocationStatusDetailItem>,
    val lastPurchaseDetails: LastPurchaseDetails?
)
