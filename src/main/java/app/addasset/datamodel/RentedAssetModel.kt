/*
 * Rental variant of OwnershipModel; Gson maps its nullable string fields, the tool-claim value
 * included, by each SerializedName key.
 */
package app.addasset.datamodel

import com.google.gson.annotations.SerializedName

data class RentedAssetModel(
    @SerializedName("rentalReplacementCost")
    val rentalReplacementCost: String?,

    @SerializedName("rentalStartDate")
    val rentalStartDate: String?,

    @SerializedName("rentalReturnDate")
    val rentalReturnDate: String?,

    @SerializedName("rentalToolClaim")
    val rentalToolClaim: String?
) : OwnershipModel() {
}
