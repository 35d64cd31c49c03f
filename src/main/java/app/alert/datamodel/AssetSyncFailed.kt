package app.alert.datamodel

//~ Data class for AssetSyncFailed
data class AssetSyncFailed(
    val id: Long,
    val assetName: String?,
    val model: String?,
    val manufacturer: String?,
    val assetIdentifier: String,
    val assetJsonPayload: String? // JSON formatted string payload
)
