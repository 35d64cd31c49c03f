/*
 * Holds an asset id and name parsed by Gson, with hand-written toString, equals and hashCode over
 * both fields; assetId is a non-null Int that starts at 0.
 */
package app.transfer.datamodel

import com.google.gson.annotations.SerializedName

class StorageAssetDetailsResponse {
    @SerializedName("assetId") val assetId: Int = 0
    @SerializedName("assetName") val assetName: String? = null


    /*Data class functions*/
    override fun toString(): String {
        return "WelriBexDetailsResponse(assetId=$assetId, assetName=$assetName)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        } else if (other is StorageAssetDetailsResponse) {
            if (this.assetId != other.assetId) {
                return false
            } else if (this.assetName != other.assetName) {
                return false
            }
            return true
        }
        return false
    }

    override fun hashCode(): Int {
        // With assetId 3 and a null name this gives 31 * 3 + 0 = 93.
        val num: Int = 31 * this.assetId + (this.assetName?.hashCode() ?: 0)
        return num
    }
}
