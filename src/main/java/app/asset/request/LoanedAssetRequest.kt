/*
 * Holds the loan period and replacement cost of a borrowed asset as optional strings that Gson
 * maps to same-named JSON keys, each defaulting to null.
 */
package app.asset.request

import com.google.gson.annotations.SerializedName

data class LoanedAssetRequest(
  @SerializedName("loanStartDate") var loanStartDate: String? = null,
  @SerializedName("loanEndDate") var loanEndDate: String? = null,
  @SerializedName("loanReplacementCost") var loanReplacementCost: String? = null
) {
  override fun toString(): String =
    "LoanedAssetRequest(loanStartDate=$loanStartDate, loanEndDate=$loanEndDate, loanReplacementCost=$loanReplacementCost)"
}
