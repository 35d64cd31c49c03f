/*
 * Holds nullable purchase fields, with date and price kept as strings and quantity as a Double;
 * only attachments must be a non-null list.
 */
package quantityitem.datamodel

data class LastPurchaseDetails(
    val purchaseDate: String?,
    val purchasePrice: String?,
    val purchaseCurrencyCode: String?,
    val purchaseOrderNumber: String?,
    val purchaseUnitId: Int?,
    val purchaseQty: Double?,
    val notes: String?,
    val vendor: String?,
    val costCode: String?,
    val purchaseUnitName: String?,
    val attachments: List<QtyAttachmentsItem>
)
