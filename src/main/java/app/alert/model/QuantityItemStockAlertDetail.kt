/*
 * Carries one stock alert for a quantity item at an allocation: current and minimum quantities
 * with their unit, the responsible employee, storage and scan details, and the shared alert fields
 * that override AlertDetail members.
 */
package app.alert.model

import java.util.Date

/**
 * Generated equals and copy use every constructor property, so two alerts with the same id but
 * different quantities compare unequal.
 */
data class QuantityItemStockAlertDetail(
    val quantityItemId: Int,
    val quantityItemName: String?,
    val manufacturer: String?,
    val model: String?,
    val stockAlertDate: Date?,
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
    val scanCodeType: ScanCodeType?,
    val inventoryNumber: String?,

    override val id: Int,
    override val alertType: AlertType,
    override val alertStatus: AlertStatus,
    override val group: AlertGroup,
    override val alertGeneratedDate: Date?,
    override val numOfDays: String?,
    override val alertName: String?,
    override val dismissedBy: String?,
) : AlertDetail()
