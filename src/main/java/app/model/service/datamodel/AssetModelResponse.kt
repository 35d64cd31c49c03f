/*
 * Gson-mapped page of asset models whose equals and hashCode cover all five fields, so two
 * responses match only when every field matches; keys missing from the JSON leave the initial null
 * or zero.
 */
package app.model.service.datamodel

import com.google.gson.annotations.SerializedName

class AssetModelResponse {

    @SerializedName("response")
    val response: List<ModelResponse>? = null

    @SerializedName("totalRecords")
    val totalRecords: Int = 0

    @SerializedName("limit")
    private val limit: Int = 0

    @SerializedName("offset")
    private val offset: Int = 0

    /**
     * Typed Any?, so Gson fills it with a generic value such as a string, number or map, and
     * equality compares that value.
     */
    @SerializedName("message")
    private val message: Any? = null

    override fun toString(): String {
        return "AssetModelResponse(response=$response, totalRecords=$totalRecords, limit=$limit, offset=$offset, message=$message)"
    }

    /**
     * Folds the fields with factor 31, nulls counting as 0; a response with only totalRecords = 2
     * hashes to 1847042.
     */
    override fun hashCode(): Int {
        var result = response?.hashCode() ?: 0
        result = 31 * result + totalRecords
        result = 31 * result + limit
        result = 31 * result + offset
        result = 31 * result + (message?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AssetModelResponse) return false

        if (response != other.response) return false
        if (totalRecords != other.totalRecords) return false
        if (limit != other.limit) return false
        if (offset != other.offset) return false
        if (message != other.message) return false

        return true
    }

}
