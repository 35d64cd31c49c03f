/*
 * Pairs a code with its display value, both non-null strings.
 */
package app.confirmdelivery.datamodel2

data class CodeValueModel(val code: String, val value: String)
