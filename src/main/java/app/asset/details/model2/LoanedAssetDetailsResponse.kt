/*
 * Gson reads a loan period as two date strings, either of which may be null.
 */
package app.asset.details.model2

import com.google.gson.annotations.SerializedName

data class LoanedAssetDetailsResponse (
    @SerializedName("loanStartDate") val loanStartDate: String?,
    @SerializedName("loanEndDate") val loanEndDate: String?,
)
