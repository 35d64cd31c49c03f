/*
 * Immutable code and value pair; data class equality compares both strings.
 */
package asset.datamodel

data class CodeValue(
        val code: String,
        val value: String
)
