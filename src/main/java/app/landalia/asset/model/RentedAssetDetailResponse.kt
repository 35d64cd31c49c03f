/*
 * Carries rental start and return dates as strings that Gson fills from the rentalStartDate and
 * rentalReturnDate keys, leaving null when a key is absent. The getters return the strings
 * unparsed, and equals, hashCode and toString cover both fields.
 */
package app.landalia.asset.model

import com.google.gson.annotations.SerializedName

class RentedAssetDetailResponse {
    @SerializedName("rentalStartDate")
    private var rentalStartDate: String? = null

    @SerializedName("rentalReturnDate")
    private var rentalReturnDate: String? = null

    fun getStartDate(): String? {
        return this.rentalStartDate
    }

    fun getReturnDate(): String? {
        return this.rentalReturnDate
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RentedAssetDetailResponse) return false

        if (this.rentalStartDate != other.rentalStartDate) return false
        if (this.rentalReturnDate != other.rentalReturnDate) return false
        return true
    }

    /**
     * With only the return date set, the hash is that string's hash alone, since the null start
     * date contributes 0.
     */
    override fun hashCode(): Int {
        var result = rentalStartDate?.hashCode() ?: 0
        result = 31 * result + (rentalReturnDate?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "RentedAssetDetailResponse(startDate=$rentalStartDate, returnDate=$rentalReturnDate)"
    }
}
