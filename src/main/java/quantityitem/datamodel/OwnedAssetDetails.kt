/*
 * Holds a subset of the purchase fields, all nullable, without price, notes or attachments.
 */
package quantityitem.datamodel

data class OwnedAssetDetails(
    val purchaseDate: String?,
    val purchaseUnitId: Int?,
    val costCode: String?,
    val purchaseCurrencyCode: String?,
    val vendor: String?,
    val purchaseOrderNumber: String?,
    val purchaseQty: Double?
)
