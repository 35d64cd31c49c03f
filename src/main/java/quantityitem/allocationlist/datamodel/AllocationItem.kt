/*
 * Holds one allocation record: its id and type, the responsible employee's contact details, the
 * stocked quantity with its unit, the storage location, the status and an optional main
 * allocation.
 */
package quantityitem.allocationlist.datamodel

data class AllocationItem(
    val allocationId: Int,
    val allocationName: String?,
    val allocationType: AllocationType,
    val responsibleEmployeeId: Int,
    val responsibleEmployeeName: String?,
    val responsibleEmployeePhoneNo:String?,
    val stockQuantity: Double,
    val unitName: String,
    val storageLocation: String?,
    val allocationStatus: AllocationStatus,
    val mainAllocation: MainAllocation?
)
