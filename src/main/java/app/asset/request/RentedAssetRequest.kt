/*
 * Holds a rented asset's rental period, replacement cost and tool claim as four optional strings
 * under same-named JSON keys.
 */
package app.asset.request

import com.google.gson.annotations.SerializedName

/**
 * rentalToolClaim is a string here, unlike the Boolean loanToolClaim of FleetAssetRequest.
 */
data class RentedAssetRequest(
  @SerializedName("rentalToolClaim") var rentalToolClaim: String? = null,
  @SerializedName("rentalReplacementCost") var rentalReplacementCost: String? = null,
  @SerializedName("rentalStartDate") var rentalStartDate: String? = null,
  @SerializedName("rentalReturnDate") var rentalReturnDate: String? = null
) {
  override fun toString(): String =
    "RentedAssetRequest(rentalToolClaim=$rentalToolClaim, rentalReplacementCost=$rentalReplacementCost, rentalStartDate=$rentalStartDate, rentalReturnDate=$rentalReturnDate)"
}
