/*
 * Wraps a list of allocation items with a totalRecords count stored separately from the list.
 */
package quantityitem.allocationlist.datamodel

data class AllocationsItem(
    val allocationList: List<AllocationItem>,
    val totalRecords: Int
)
