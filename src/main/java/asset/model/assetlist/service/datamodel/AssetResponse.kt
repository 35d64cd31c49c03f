/*
 * Holds a list of AssetResponseModel items plus four Int counters, filled by Gson from JSON.
 * equals, hashCode and toString cover all five fields, including limit and offset, which have no
 * getter.
 */
package asset.model.assetlist.service.datamodel

import com.google.gson.annotations.SerializedName

class AssetResponse {
    /**
     * Gson writes the backing field by reflection, so the private setter only stops Kotlin code
     * outside the class from changing it.
     */
    @SerializedName("response")
    var responses: List<AssetResponseModel>? = null
        private set

    @SerializedName("totalRecords")
    var totalRecords = 0
        private set

    @SerializedName("limit")
    private var limit = 0

    @SerializedName("offset")
    private var offset = 0

    @SerializedName("parentCount")
    var parentCount = 0
        private set

    override fun equals(o: Any?): Boolean {
        if (this === o) return true
        if (o !is AssetResponse) return false
        // List equality compares items pairwise in order using AssetResponseModel.equals, and two
        // null lists count as equal.
        if (if (responses != null) responses != o.responses else o.responses != null) return false
        return if (totalRecords != o.totalRecords) false else if (limit != o.limit) false else if (offset != o.offset) false else parentCount == o.parentCount
    }

    /**
     * Example: responses null, totalRecords 5, limit 10, offset 0 and parentCount 2 give 5, 165,
     * 5115, then 158567.
     */
    override fun hashCode(): Int {
        var result = if (responses != null) responses.hashCode() else 0
        result = 31 * result + totalRecords
        result = 31 * result + limit
        result = 31 * result + offset
        result = 31 * result + parentCount
        return result
    }

    override fun toString(): String {
        return "AssetResponse(response=" + responses + ", totalRecords=" + totalRecords + ", limit=" + limit + ", offset=" + offset + ", parentCount=" + parentCount + ")"
    }
}
