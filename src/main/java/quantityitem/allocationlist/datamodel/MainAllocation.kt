/*
 * Pairs a main allocation code with its value; data-class equality compares both.
 */
package quantityitem.allocationlist.datamodel

data class MainAllocation(
    val code: String,
    val value: String
)
