package app.confirmdelivery.datamodel3

import com.google.gson.annotations.SerializedName

/**
 * Represents a transferred entity.
 * @property entityId The identifier of the entity.
 * @property transferAssetType The type of transfer asset.
 */
data class TransferredEntity(
    /**
     * The identifier of the entity.
     */
    @SerializedName("entityId")
    val entityId: Int,
    /**
     * The type of transfer asset.
     */
    @SerializedName("transferAssetType")
    val transferAssetType: String
)
