/*
 * Wraps one page of inbound transfer records together with the paging numbers and message sent
 * with them. Gson fills the fields from the annotated keys. A key missing from the JSON leaves the
 * list and message null and the counts 0. Equality checks every field, and the list is compared
 * element by element, in order, through InBoundTransferResponse.equals.
 */
package app.confirmdelivery.datamodel3

import com.google.gson.annotations.SerializedName

public class InBoundTransferListResponseModel {

    @SerializedName("response")
    @get:JvmName("getResponse")
    public val response: List<InBoundTransferResponse>? = null

    @SerializedName("totalRecords")
    @get:JvmName("getTotalRecords")
    public val totalRecords: Int =0

    @SerializedName("limit")
    @get:JvmName("getLimit")
    public val limit: Int =0

    @SerializedName("offset")
    @get:JvmName("getOffset")
    public val offset: Int =0

    @SerializedName("message")
    @get:JvmName("getMessage")
    public val message: String? = null

    override fun toString(): String {
        return "InBoundTransferListResponseModel(response=$response, totalRecords=$totalRecords, limit=$limit, " +
            "offset=$offset, message=$message)"
    }

    override fun equals(other: Any?): Boolean {
        return if (this === other) {
            true
        } else if (other !is InBoundTransferListResponseModel) {
            false
        } else {
            this.response == other.response &&
                this.totalRecords == other.totalRecords &&
                this.limit == other.limit &&
                this.offset == other.offset &&
                this.message == other.message
        }
    }

    override fun hashCode(): Int {
        var result = response?.hashCode() ?: 0
        // Each Int field is folded in as its own hash. For example, totalRecords 5 after a null
        // list gives 31 * 0 + 5 = 5.
        result = 31 * result + totalRecords
        result = 31 * result + limit
        result = 31 * result + offset
        result = 31 * result + (message?.hashCode() ?: 0)
        return result
    }

}
