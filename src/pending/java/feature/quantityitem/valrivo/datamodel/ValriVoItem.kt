package feature.quantityitem.valrivo.datamodel

/**
 * The four var fields (current and target status, transferQuantity, hasError) count toward
 * data-class equals and hashCode, so changing one changes the hash of any instance already stored
 * in a set or map.
 */
data class ValriVoItem(
        val allocationId: Int,
        val allocationName: String?,
        val allocationTypeId: Int,
        val allocationType: CodeValueItem,
        val locationType: CodeValueItem?,
        val responsibleEmployeeId: Int,
        val responsibleEmployeeName: String?,
        val responsibleEmployeePhoneNo: String?,
        val stockQuantity: Double,
        val unitName: String,
        val storageLocation: String?,
        var currentAllocationStatus: CodeValueItem,
        val mainAllocation: CodeValueItem?,
        val quantityItemId: Int,
        val name: String?,
        val manufacturerName: String?,
        val model: String?,
        val quantityItemImageId: String?,
        val canConsume: Boolean,
        val quantityItemImageUrl: String?,
        var toAllocationStatus: CodeValueItem,
        var transferQuantity: String,
        var hasError: Boolean
)
