/*
 * Gson-mapped purchase details for an owned asset, like the last-purchase record but without
 * price, notes, unit name or attachments.
 */
package app.quantityitem.datamodel2

import com.google.gson.annotations.SerializedName

/**
 * Only purchaseQty is non-nullable; when its key is absent or null, Gson leaves it at 0.0.
 */
data class OwnedAssetDetailsResponse(
    @SerializedName("purchaseDate")
    val purchaseDate: String?,
    @SerializedName("purchaseCurrencyCode")
    val purchaseCurrencyCode: String?,
    @SerializedName("purchaseOrderNumber")
    val purchaseOrderNumber: String?,
    @SerializedName("purchaseUnitId")
    val purchaseUnitId: Int?,
    @SerializedName("purchaseQty")
    val purchaseQty: Double,
    @SerializedName("vendor")
    val vendor: String?,
    @SerializedName("costCode")
    val costCode: String?
)
