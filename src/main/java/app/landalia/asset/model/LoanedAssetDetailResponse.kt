/*
 * Carries a loan's start and end dates as raw strings that Gson reads from the loanStartDate and
 * loanEndDate keys, with no parsing or date checks. The getters drop the loan prefix. equals and
 * hashCode use both fields, where a null equals a null and hashes to 0.
 */
package app.landalia.asset.model

import com.google.gson.annotations.SerializedName

class LoanedAssetDetailResponse {
    @SerializedName("loanStartDate")
    private var loanStartDate: String? = null

    @SerializedName("loanEndDate")
    private var loanEndDate: String? = null

    fun getStartDate(): String? {
        return this.loanStartDate
    }

    fun getEndDate(): String? {
        return this.loanEndDate
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LoanedAssetDetailResponse) return false

        if (this.loanStartDate != other.loanStartDate) return false
        if (this.loanEndDate != other.loanEndDate) return false
        return true
    }

    override fun hashCode(): Int {
        var result = loanStartDate?.hashCode() ?: 0
        result = 31 * result + (loanEndDate?.hashCode() ?: 0)
        return result
    }
    override fun toString(): String {
        return "LoanedAssetDetailResponse(startDate=$loanStartDate, endDate=$loanEndDate)"
    }
}
