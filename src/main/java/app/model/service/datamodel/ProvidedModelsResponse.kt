/*
 * Gson-mapped page of provided products where limit and offset are private and reach only
 * toString, equals and hashCode, so outside code can read only productItems and totalRecords.
 */
package app.model.service.datamodel

import com.google.gson.annotations.SerializedName

class ProvidedModelsResponse {

    /**
     * Stays null, not empty, when the JSON lacks productItems.
     */
    @SerializedName("productItems")
    val productItems: List<ProductItem>? = null

    @SerializedName("totalRecords")
    val totalRecords: Int = 0

    @SerializedName("limit")
    private val limit: Int = 0

    @SerializedName("offset")
    private val offset: Int = 0

    override fun toString(): String {
        return "LandaliaProvidedModelsResponse(productItems=$productItems, totalRecords=$totalRecords, limit=$limit, offset=$offset)"
    }

    /**
     * Uses the same factor-31 fold as the other responses, so with no items and every number at 0
     * the hash is 0.
     */
    override fun hashCode(): Int {
        var result = productItems?.hashCode() ?: 0
        result = 31 * result + totalRecords
        result = 31 * result + limit
        result = 31 * result + offset
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ProvidedModelsResponse) return false

        if (productItems != other.productItems) return false
        if (totalRecords != other.totalRecords) return false
        if (limit != other.limit) return false
        if (offset != other.offset) return false

        return true
    }
}
