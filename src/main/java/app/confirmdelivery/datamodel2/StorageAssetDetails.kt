/*
 * Holds a source storage asset's id and name; both may be null.
 */
package app.confirmdelivery.datamodel2

data class StorageAssetDetails(
    val assetId: Int?,
    val assetName: String?
)
