/*
 * Describes the most recent purchase of an item: date, price, currency, order, unit, quantity,
 * notes, vendor and cost code, all of which may be null, plus a list of attachments that is never
 * null.
 */
package app.quantityitem.datamodel

data class LastPurchaseDetailsModel(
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
    val attachments: List<QtyAttachmentsItemModel>
)
