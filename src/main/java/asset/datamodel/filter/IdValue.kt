/*
 * Pairs a required integer id with an optional text value, compared field by field.
 */
package asset.datamodel.filter

data class IdValue(
    val id: Int,
    val value: String?
)
