/*
 * Groups transfer allocations with a total count; nothing ties totalRecords to the list size.
 */
package feature.quantityitem.valrivo.datamodel

data class TransferAllocationsItem(
        val allocationList: List<TransferAllocationItem>,
        val totalRecords: Int
)
