/*
 * Holds a storage asset's numeric id and optional name, read from JSON by Gson. Equality, hashing
 * and the string form all use these two fields, so instances compare by content.
 */
package app.confirmdelivery.datamodel3

import com.google.gson.annotations.SerializedName

class ToStorageAssetDetails {
    @SerializedName("assetId")
    val assetId: Int = 0

    @SerializedName("assetName")
    val assetName: String? = null

    override fun equals(other: Any?): Boolean =
        when {
            this === other -> true
            other !is ToStorageAssetDetails -> false
            else -> this.assetId == other.assetId && this.assetName == other.assetName
        }

    override fun hashCode(): Int {
        var result: Int = assetId
        // A null assetName contributes 0, so assetId 7 with no name hashes to 217.
        result = 31 * result + assetName.hashCode()
        return result
    }

    override fun toString(): String {
        // The label printed here is the same JSON key that TransferAssetDetail reads this object
        // from, not the Kotlin class name.
        return "ToWelriBexDetails(" +
                "assetId=" + assetId + ", " +
                "assetName=" + assetName +
                ")"
    }
}
