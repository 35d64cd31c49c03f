/*
 * Groups a quantity and an allocation count with a CodeValue status, all nullable.
 */
package quantityitem.datamodel

data class AllocationStatusDetailItem(
    val quantity: Double?,
    val noOfAllocation: Int?,
    val status: CodeValue?
)
