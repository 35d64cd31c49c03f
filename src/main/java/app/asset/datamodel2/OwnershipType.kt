/*
 * Pairs a required code with its value; data class equality compares both.
 */
package app.asset.datamodel2

data class OwnershipType(
    val code: String,
    val value: String
)
