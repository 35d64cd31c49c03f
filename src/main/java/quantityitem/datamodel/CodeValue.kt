/*
 * Pairs a code string with its value string, neither of which may be null.
 */
package quantityitem.datamodel

data class CodeValue(
    val code: String,
    val value: String
)
