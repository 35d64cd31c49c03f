/*
 * Holds the last-purchase fields that a detail section shows. It can be built directly or from a
 * QuantityItemDetails, whose nested last purchase details are copied field by field.
 */
package quantityitem.lastpurchasedetails.view

import h.b.a.q.c.c.a.j.b.attachment.AttachmentChildData
import quantityitem.datamodel.QuantityItemDetails
import quantityitem.detail.adapter.section.SectionItem

/**
 * Every field except attachments is nullable, and LastPurchaseDetailsChildViewHolder adds a row
 * only for the non-null ones, so an item without last purchase details yields no label rows.
 */
data class LastPurchaseDetailsData(
    val purchaseDate: String?,
    val purchasePrice: String?,
    val purchaseCurrencyCode: String?,
    val purchaseOrderNumber: String?,
    val purchaseQty: Double?,
    val notes: String?,
    val vendor: String?,
    val costCode: String?,
    val purchaseUnitName: String?,
    val attachments: List<AttachmentChildData>
) : SectionItem {

    // Builds the section data from the item's last purchase details, if any
    constructor(quantityItemDetails: QuantityItemDetails) : this(
        purchaseDate = quantityItemDetails.lastPurchaseDetails?.purchaseDate,
        purchasePrice = quantityItemDetails.lastPurchaseDetails?.purchasePrice,
        purchaseCurrencyCode = quantityItemDetails.lastPurchaseDetails?.purchaseCurrencyCode,
        purchaseOrderNumber = quantityItemDetails.lastPurchaseDetails?.purchaseOrderNumber,
        purchaseQty = quantityItemDetails.lastPurchaseDetails?.purchaseQty,
        notes = quantityItemDetails.lastPurchaseDetails?.notes,
        vendor = quantityItemDetails.lastPurchaseDetails?.vendor,
        costCode = quantityItemDetails.lastPurchaseDetails?.costCode,
        purchaseUnitName = quantityItemDetails.lastPurchaseDetails?.purchaseUnitName,
        attachments = quantityItemDetails.lastPurchaseDetails?.attachments?.map {
            // Only fileName, displayName and attachmentId are copied into each attachment entry.
            // When the last purchase or its attachment list is null, the list falls back to empty
            // rather than null.
            AttachmentChildData(
                fileName = it.fileName,
                displayName = it.displayName,
                attachmentId = it.attachmentId
            )
        } ?: emptyList()
    )
}
