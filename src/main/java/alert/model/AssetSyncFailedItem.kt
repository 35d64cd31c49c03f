/*
 * Immutable record of an asset whose sync failed, holding its raw JSON payload.
 */
package alert.model

data class AssetSyncFailedItem(
    val id: Long,
    val assetName: String?,
    val model: String?,
    val manufacturer: String?,
    val assetIdentifier: String,
    val assetJsonPayload: String?
)
