/*
 * Holds one stock allocation of a quantity item (holder, responsible employee, stock, statuses)
 * plus mutable fields for a pending transfer.
 */
package feature.quantityitem.valrivo.datamodel

/**
 * As a data class, equals and hashCode include the var fields, so editing transferQuantity,
 * hasError or either status changes equality; transferQuantity is text, starting at "0".
 */
data class TransferAllocationItem(
        val allocationId: Int,
        val allocationName: String?,
        val allocationTypeId: Int,
        val allocationType: CodeValueItem,
        val locationType: CodeValueItem? = null,
        val responsibleEmployeeId: Int,
        val responsibleEmployeeName: String?,
        val responsibleEmployeePhoneNo: String? = null,
        val stockQuantity: Double,
        val quantityUnit: String?,
        val storageLocation: String? = null,
        var currentAllocationStatus: CodeValueItem,
        val mainAllocation: CodeValueItem? = null,
        val quantityItemId: Int,
        val quantityItemName: String?,
        val manufacturerName: String?,
        val model: String?,
        val quantityItemImageId: String?,
        val canConsume: Boolean = false,
        val quantityItemImageUrl: String? = null,
        var toAllocationStatus: CodeValueItem,
        var transferQuantity: String = "0",
        var hasError: Boolean = false
)
