/*
 * Gson model for owned-asset purchase details, where each JSON key maps through @SerializedName to
 * a nullable String, so price and dates stay as raw text.
 */
package app.asset.details.model2

import com.google.gson.annotations.SerializedName

data class OwnedAssetDetailsResponse (
    @SerializedName("purchaseDate") val purchaseDate: String?,
    @SerializedName("purchasePrice") val purchasePrice: String?,
    @SerializedName("purchaseCurrencyCode") val purchaseCurrencyCode: String?,
    @SerializedName("purchaseOrderNumber") val purchaseOrderNumber: String?,
    @SerializedName("warrantyExpirationDate") val warrantyExpirationDate: String?,
    @SerializedName("vendor") val vendor: String?,
)
