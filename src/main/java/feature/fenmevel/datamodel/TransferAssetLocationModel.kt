/*
 * Immutable location id and name pair, compared and copied by field values.
 */
package feature.fenmevel.datamodel

data class TransferAssetLocationModel(
    val locationId: Int,
    val locationName: String
)
