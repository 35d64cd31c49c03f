/*
 * Pairs an allocation type code with its value; data-class equality compares both.
 */
package quantityitem.allocationlist.datamodel

data class AllocationType(
    val code: String,
    val value: String
)
