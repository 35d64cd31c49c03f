/*
 * Carries purchase details for an owned asset, which Gson reads from three JSON keys into private
 * fields that stay null when a key is missing. Every value, dates included, is kept as an unparsed
 * string. Equality and hashing cover all three fields, so equal objects always share a hash.
 */
package app.landalia.asset.model

import com.google.gson.annotations.SerializedName

class OwnedAssetDetailResponse {
    @SerializedName("purchaseDate")
    private var purchaseDate: String? = null

    @SerializedName("warrantyExpirationDate")
    private var warrantyExpirationDate: String? = null

    @SerializedName("purchaseOrderNumber")
    private var purchaseOrderNumber: String? = null

    fun getPurchaseDate(): String? {
        return this.purchaseDate
    }

    fun getWarrantyExpirationDate(): String? {
        return this.warrantyExpirationDate
    }

    fun getPurchaseOrderNumber(): String? {
        return this.purchaseOrderNumber
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OwnedAssetDetailResponse) return false

        if (this.purchaseDate != other.purchaseDate) return false
        if (this.warrantyExpirationDate != other.warrantyExpirationDate) return false
        if (this.purchaseOrderNumber != other.purchaseOrderNumber) return false
        return true
    }

    /**
     * Null fields add 0; with only purchaseOrderNumber set, the first two steps leave 0 and the
     * result equals that string's own hash.
     */
    override fun hashCode(): Int {
        var result = purchaseDate?.hashCode() ?: 0
        result = 31 * result + (warrantyExpirationDate?.hashCode() ?: 0)
        result = 31 * result + (purchaseOrderNumber?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "OwnedAssetDetailResponse(purchaseDate=$purchaseDate, warrantyExpirationDate=$warrantyExpirationDate, purchaseOrderNumber=$purchaseOrderNumber)"
    }
}
