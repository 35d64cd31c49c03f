/*
 * Pairs a code with its display value, for example as a filter option.
 */
package app.quantityitem.datamodel

data class CodeValueModel(val code: String, val value: String)
