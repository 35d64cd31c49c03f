package app.transfer.model

import app.asset.type.AssetType
import java.util.Date

/**
 * One item in the transfer cart: a unique asset or an allocation of a quantity item. createdOn is
 * when the item was put in the cart (epoch milliseconds); the cart is listed in that order.
 */
sealed class TransferItem {
    abstract val createdOn: Long
    abstract val toWorker: EntityModel?

    /**
     * A unique asset; returnDate and toWorker are chosen at submit time and start null.
     */
    data class TransferAsset(
        val assetId: Int,
        val assetName: String?,
        val scanCode: String?,
        val inventoryNumber: String?,
        val manufacturerName: String?,
        val modelName: String?,
        val returnDate: Date?,
        val quantity: Int,
        override val toWorker: EntityModel?,
        val fromWorker: EntityModel,
        val currentLocation: LocationEntityModel?,
        val defaultLocationId: Int,
        val tenantId: Int? = null,
        val imageUrl: String? = null,
        val parentId: Int = 0,
        val totalChildCount: Int = 0,
        val childCount: Int = 0,
        val assetType: AssetType = AssetType.NORMAL,
        val path: String? = null,
        override val createdOn: Long = System.currentTimeMillis()
    ) : TransferItem()

    /**
     * An allocation of a quantity item: transferQuantity of the stockQuantity held by the
     * allocation's owner (allocationTypeCode / allocationTypeId), moved from fromStatus to toStatus.
     */
    data class TransferQtyItemAllocation(
        val allocationId: Int,
        val quantityItemId: Int,
        val manufacturerName: String?,
        val modelName: String?,
        val qtyItemName: String?,
        val scanCode: String?,
        val inventoryNumber: String?,
        val returnDate: Date? = null,
        val responsibleEmployeeId: Int,
        val responsibleEmployeeName: String?,
        val stockQuantity: Double,
        val transferQuantity: Double,
        val quantityUnit: String,
        val fromStatus: CodeValue,
        val toStatus: CodeValue,
        override val toWorker: EntityModel? = null,
        val allocationTypeCode: String,
        val allocationTypeId: Int,
        val allocationName: String,
        val imageUrl: String?,
        val path: String?,
        override val createdOn: Long = System.currentTimeMillis()
    ) : TransferItem()
}
