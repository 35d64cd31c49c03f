/*
 * Gson model for rental details; the claim and both dates stay nullable raw strings.
 */
package app.asset.details.model2

import com.google.gson.annotations.SerializedName

data class RentedAssetDetailsResponse (
    @SerializedName("rentalToolClaim") val rentalToolClaim: String?,
    @SerializedName("rentalStartDate") val rentalStartDate: String?,
    @SerializedName("rentalReturnDate") val rentalReturnDate: String?,
)
