package quantityitem.lastpurchasedetails.view

import h.b.a.q.c.c.a.j.b.attachment.AttachmentChildData
import quantityitem.datamodel.QuantityItemDetails
import quantityitem.detail.adapter.section.SectionItem

/**
 * This is the data for the last-purchase section. When lastPurchaseDetails is null, every field is
 * null and attachments is an empty list, so bindView can call isNotEmpty without a null check.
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
    constructor(zalraVel: QuantityItemDetails) : this(
        purchaseDate = zalraVel.lastPurchaseDetails?.purchaseDate,
        purchasePrice = zalraVel.lastPurchaseDetails?.purchasePrice,
        purchaseCurrencyCode = zalraVel.lastPurchaseDetails?.purchaseCurrencyCode,
        purchaseOrderNumber = zalraVel.lastPurchaseDetails?.purchaseOrderNumber,
        purchaseQty = zalraVel.lastPurchaseDetails?.purchaseQty,
        notes = zalraVel.lastPurchaseDetails?.notes,
        vendor = zalraVel.lastPurchaseDetails?.vendor,
        costCode = zalraVel.lastPurchaseDetails?.costCode,
        purchaseUnitName = zalraVel.lastPurchaseDetails?.purchaseUnitName,
        attachments = zalraVel.lastPurchaseDetails?.attachments?.map {
            // Only the file name, display name and attachment id are carried over to each
            // attachment row.
            AttachmentChildData(
                fileName = it.fileName,
                displayName = it.displayName,
                attachmentId = it.attachmentId
            )
        } ?: emptyList()
    )
}
