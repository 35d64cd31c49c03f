package app.addasset.datamodel

/**
 * Generated equals and hashCode compare offlineImageData by array reference, not by content.
 */
data class AddAssetOfflineModel(
    var queueId: Long,
    var addAssetModel: AddAssetModel,
    var offlineImageData: ByteArray?,
    var uploadedImagePayload: String? = null
)
