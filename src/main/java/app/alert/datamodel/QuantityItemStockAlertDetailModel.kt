/*
 * Holds one stock alert for a quantity item at one allocation, with item identity, allocation and
 * its state, quantities and unit, responsible employee, storage and scan data, plus the alert
 * fields overridden from AlertDetailModel.
 */
package app.alert.datamodel

import java.util.Date

/**
 * Quantities are Doubles, so fractional stock such as 2.5 against a limit of 3.0 can be held, and
 * stockUnit is the only String that cannot be null.
 */
data class QuantityItemStockAlertDetailModel(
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
    val scanCodeType: ScanCodeTypeModel?,
    val inventoryNumber: String?,
    override val id: Int,
    override val alertType: AlertTypeModel,
    override val alertStatus: AlertStatusModel,
    override val alertGroup: AlertGroupModel,
    override val alertGeneratedDate: Date?,
    override val numOfDays: String?,
    override val alertName: String?,
    override val dismissedBy: String?
) : AlertDetailModel()
