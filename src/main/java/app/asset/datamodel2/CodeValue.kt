/*
 * Immutable pair of a required code and an optional value; equality compares both.
 */
package app.asset.datamodel2

data class CodeValue(val code: String,
                     val value: String?
)
