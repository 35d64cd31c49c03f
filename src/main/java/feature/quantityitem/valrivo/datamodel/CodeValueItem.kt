/*
 * Pairs a code string with a value string in an immutable data class.
 */
package feature.quantityitem.valrivo.datamodel

data class CodeValueItem(val code: String, val value: String)
