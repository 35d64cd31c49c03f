/*
 * Immutable detail for a quantity item stock alert: the item's allocation and storage, its current
 * quantity against a minimum limit in stockUnit, the responsible employee, and shared alert
 * fields; Double quantities allow fractional stock.
 */
package alert.model

data class QuantityItemStockAlertItemDetail(
    val quantityItemId: Int,
    val quantityItemName: String?,
    val manufacturer: String?,
    val model: String?,
    val stockAlertDate: String?,
    val allocationId: Int,
    val allocationName: String?,
    val allocationState: String?,
    val mainAllocation: Boolean,
    val currentQTY: Double,
    val minQTYLimit: Double,
    val stockUnit: String,
    val responsibleEmployeeId: Int,
    val responsibleWorkerName: String?,
    val storedQtyItemOf: String?,
    val storageLocation: String?,
    val scanCode: String?,
    val scanCodeTypeParcelableItem: ScanCodeTypeParcelableItem?,
    val inventoryNumber: String?,
    val id: Int,
    val alertTypeParcelableItem: AlertTypeParcelableItem,
    val alertStatusParcelableItem: AlertStatusParcelableItem,
    val alertGroup: AlertItemGroup,
    val alertGeneratedDate: String?,
    val numOfDays: String?,
    val alertName: String?,
    val dismissedBy: String?
) {
    /**
     * Three-placeholder template: "12", " ", "pcs" formats to "12 pcs".
     */
    val format = "%s%s%s"
}
