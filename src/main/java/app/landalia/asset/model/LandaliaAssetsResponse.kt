/*
 * Wraps a list of brand asset entries, read from the JSON key response, together with a
 * totalRecords count, and compares, hashes and prints both fields.
 */
package app.landalia.asset.model

import com.google.gson.annotations.SerializedName

class LandaliaAssetsResponse {


        @SerializedName("response")
    val brandAssetList: List<BrandAssetResponse>? = null


        @SerializedName("totalRecords")
    val totalRecords: Int = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        } else {
            if (other is LandaliaAssetsResponse) {
                // List equality compares elements one by one in order through each element's
                // equals, so a null list equals only another null list.
                if (this.brandAssetList != other.brandAssetList) {
                    return false
                } else if (this.totalRecords != other.totalRecords) {
                    return false
                }

                return true
            }
        }

        return false
    }

    override fun hashCode(): Int {
        val listHash: Int
        if (this.brandAssetList != null) {
            listHash = this.brandAssetList.hashCode()
        } else {
            listHash = 0
        }

        // A null list counts as 0, so a null list with totalRecords 5 hashes to 0 * 31 + 5 = 5.
        val result: Int = listHash * 31 + this.totalRecords
        return result
    }

    override fun toString(): String {
        val builder: StringBuilder = StringBuilder()
        val text: String = builder.append("LandaliaAssetsResponse(quabeNiaList=").append(this.brandAssetList).append(", totalRecords=").append(this.totalRecords).append(")").toString()
        return text
    }
}
