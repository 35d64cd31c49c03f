/*
 * Holds a storage asset's id and name under the JSON keys assetId and assetName. Both start as
 * null, so a key missing from the response stays null. Equality and hashing use both fields, so
 * two responses naming the same asset compare equal and hash alike.
 */
package app.confirmdelivery.datamodel3

import com.google.gson.annotations.SerializedName

public class StorageAssetDetailsResponse {

    @SerializedName("assetId")
    @get:JvmName("getAssetId")
    public val assetId: Int? = null

    @SerializedName("assetName")
    @get:JvmName("getAssetName")
    public val assetName: String? = null

    override fun toString(): String {
        return "WelriBexDetailsResponse(assetId=$assetId, assetName=$assetName)"
    }

    /**
     * Equal only to another StorageAssetDetailsResponse whose id and name both match; two null ids
     * or two null names count as matching.
     */
    override fun equals(other: Any?): Boolean {
        return if (this === other) {
            true
        } else if (other !is StorageAssetDetailsResponse) {
            false
        } else {
            this.assetId == other.assetId &&
                this.assetName == other.assetName
        }
    }

    override fun hashCode(): Int {
        // A null id hashes as 0, the same as id 0, yet equals still tells them apart.
        var result = assetId?.hashCode() ?: 0
        result = 31 * result + (assetName?.hashCode() ?: 0)
        return result
    }

}
