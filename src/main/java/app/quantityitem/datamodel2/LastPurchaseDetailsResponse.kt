/*
 * Gson-mapped details of the most recent purchase, with price kept as text, quantity as a nullable
 * number, and attachments as a nested list.
 */
package app.quantityitem.datamodel2

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, so an object missing any key still parses; the unit appears both as an
 * id and as a name.
 */
data class LastPurchaseDetailsResponse(
    @SerializedName("purchaseDate")
    val purchaseDate: String?,
    @SerializedName("purchasePrice")
    val purchasePrice: String?,
    @SerializedName("purchaseCurrencyCode")
    val purchaseCurrencyCode: String?,
    @SerializedName("purchaseOrderNumber")
    val purchaseOrderNumber: String?,
    @SerializedName("purchaseUnitId")
    val purchaseUnitId: Int?,
    @SerializedName("purchaseQty")
    val purchaseQty: Double?,
    @SerializedName("notes")
    val notes: String?,
    @SerializedName("vendor")
    val vendor: String?,
    @SerializedName("costCode")
    val costCode: String?,
    @SerializedName("purchaseUnitName")
    val purchaseUnitName: String?,
    @SerializedName("attachments")
    val attachments: List<QtyAttachmentsItemResponse>?
)
