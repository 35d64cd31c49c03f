package app.addasset.datamodel

/**
 * Generated equals and hashCode compare offlineImageData by array reference, not by content.
 */
data class AddAssetOfflineModel(
    var queueId: Long,
    var addAssetModel: AddAssetModel,
    var offlineImageData: ByteArray?,
    var uploadedImagePayload: String? = null
) {
    /**
     * The job card the entry was added for, if any.
     */
    var jobCardId: String? = null

    /**
     * The entry's add-asset payload as already prepared for upload, if any.
     */
    var addAssetOfflinePayload: String? = null

    /**
     * The request built from this entry and queued for sending; null or "null" while none is.
     */
    var request: String? = null

    /**
     * When the entry was queued, in epoch milliseconds: the queue id is taken from the clock then.
     */
    val addAssetModelCreatedTime: Long
        get() = queueId
}
