/*
 * Pairs an allocation status code with its value; data-class equality compares both.
 */
package quantityitem.allocationlist.datamodel

data class AllocationStatus(
    val code: String,
    val value: String
)
