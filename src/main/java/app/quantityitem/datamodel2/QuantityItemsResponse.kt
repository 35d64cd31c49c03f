/*
 * Carries one page of quantity items returned under the JSON key response, together with the total
 * record count and the page's limit and offset. The limit and offset fields are private, and only
 * equals, hashCode and toString read them.
 */
package app.quantityitem.datamodel2

import com.google.gson.annotations.SerializedName

class QuantityItemsResponse {
    /**
     * This is null when the response key is absent, and an empty list when the JSON array is
     * empty.
     */
    @SerializedName("response")
    val items: List<QuantityItemResponseModel>? = null

    @SerializedName("totalRecords")
    val totalRecords: Int = 0

    @SerializedName("limit")
    private val limit: Int = 0

    @SerializedName("offset")
    private val offset: Int = 0

    override fun toString(): String {
        // The items are printed under the label response, matching the JSON key rather than the
        // property name.
        return "QuantityItemsResponse(response=" + items + ", totalRecords=" + totalRecords + ", limit=" + limit + ", offset=" + offset + ")"
    }

    override fun equals(o: Any?): Boolean {
        if (o === this) {
            return true
        }
        if (o !is QuantityItemsResponse) {
            return false
        }
        val other = o
        return this.items == other.items &&
            this.totalRecords == other.totalRecords &&
            this.limit == other.limit &&
            this.offset == other.offset
    }

    override fun hashCode(): Int {
        val PRIME = 31
        // The hash starts from the list's own hash, which combines each element's hashCode in
        // order, and then folds in the three counts with multiplier 31.
        var result = this.items?.hashCode() ?: 0
        result = result * PRIME + this.totalRecords
        result = result * PRIME + this.limit
        result = result * PRIME + this.offset
        return result
    }
}
