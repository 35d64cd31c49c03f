/*
 * Describes one allocation for transfer: the same fields as Allocation, plus a numeric type id, an
 * optional location type, and details of the quantity item it holds.
 */
package allocation.model

/**
 * Both allocationTypeId and allocationType are kept, and nothing here makes them agree. The item's
 * name, manufacturer, model and image fields may be null, but canConsume never is.
 */
data class TransferAllocation (
		val allocationId: Int,
		val allocationName: String?,
		val allocationTypeId: Int,
		val allocationType: CodeValue,
		val locationType: CodeValue?,
		val responsibleEmployeeId: Int,
		val responsibleEmployeeName: String?,
		val responsibleEmployeePhoneNo: String?,
		val stockQuantity: Double,
		val unitName: String,
		val storageLocation: String?,
		val allocationStatus: CodeValue,
		val mainAllocation: CodeValue?,
		val quantityItemId: Int,
		val name: String?,
		val manufacturerName: String?,
		val model: String?,
		val quantityItemImageId: String?,
		val canConsume: Boolean,
		val quantityItemImageUrl: String?
	)
