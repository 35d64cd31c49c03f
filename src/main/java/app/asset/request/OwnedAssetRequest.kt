/*
 * Holds purchase and warranty details of an owned asset as seven optional, mutable strings,
 * serialized by Gson under same-named JSON keys.
 */
package app.asset.request

import com.google.gson.annotations.SerializedName

/**
 * All defaults are null, so a no-argument constructor exists and an absent key leaves its property
 * null; prices and dates are not parsed here.
 */
data class OwnedAssetRequest(
  @SerializedName("purchaseDate") var purchaseDate: String? = null,
  @SerializedName("purchasePrice") var purchasePrice: String? = null,
  @SerializedName("replacementCost") var replacementCost: String? = null,
  @SerializedName("purchaseCurrencyCode") var purchaseCurrencyCode: String? = null,
  @SerializedName("purchaseOrderNumber") var purchaseOrderNumber: String? = null,
  @SerializedName("warrantyExpirationDate") var warrantyExpirationDate: String? = null,
  @SerializedName("vendor") var vendor: String? = null
) {
  override fun toString(): String =
    "OwnedAssetRequest(purchaseDate=$purchaseDate, purchasePrice=$purchasePrice, replacementCost=$replacementCost, purchaseCurrencyCode=$purchaseCurrencyCode, purchaseOrderNumber=$purchaseOrderNumber, warrantyExpirationDate=$warrantyExpirationDate, vendor=$vendor)"
}
