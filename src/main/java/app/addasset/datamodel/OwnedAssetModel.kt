/*
 * Owned variant of OwnershipModel; Gson maps each nullable string field by its SerializedName key.
 */
package app.addasset.datamodel

import com.google.gson.annotations.SerializedName

/**
 * Only purchasePrice is a var, so reassigning it changes the results of this data class's equals
 * and hashCode.
 */
data class OwnedAssetModel(

    @SerializedName("purchaseDate")
    val purchaseDate: String?,

    @SerializedName("purchasePrice")
    var purchasePrice: String?,

    @SerializedName("replacementCost")
    val replacementCost: String?,

    @SerializedName("warrantyExpirationDate")
    val warrantyExpirationDate: String?,

    @SerializedName("vendor")
    val vendor: String?,

    @SerializedName("purchaseCurrencyCode")
    val purchaseCurrencyCode: String?,

    @SerializedName("purchaseOrderNumber")
    val purchaseOrderNumber: String?
) : OwnershipModel() {
}
