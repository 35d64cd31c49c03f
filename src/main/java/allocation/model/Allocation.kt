/*
 * Describes one allocation as an immutable value: its type and status as code-value pairs, the
 * responsible employee, its stock quantity with a unit, and its storage location.
 */
package allocation.model

data class Allocation (
		val allocationId: Int,
		val allocationName: String?,
		val allocationType: CodeValue,
		val responsibleEmployeeId: Int,
		val responsibleEmployeeName: String?,
		val responsibleEmployeePhoneNo: String?,
		val stockQuantity: Double,
		val unitName: String,
		val storageLocation: String?,
		val allocationStatus: CodeValue,
		val mainAllocation: CodeValue?,
	)
