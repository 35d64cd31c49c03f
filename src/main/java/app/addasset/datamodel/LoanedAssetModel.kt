/*
 * Loan variant of OwnershipModel; Gson maps its nullable string dates and cost by each
 * SerializedName key.
 */
package app.addasset.datamodel

import com.google.gson.annotations.SerializedName

data class LoanedAssetModel(

    @SerializedName("loanStartDate")
    val loanStartDate: String?,

    @SerializedName("loanEndDate")
    val loanEndDate: String?,

    @SerializedName("loanReplacementCost")
    val loanReplacementCost: String?
) : OwnershipModel() {
}
