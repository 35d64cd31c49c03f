package h.b.a.q.c.c.a.j.b.attachment

import quantityitem.datamodel.QuantityItemDetails
import quantityitem.detail.adapter.section.SectionItem

data class AttachmentData(
        val childAttachmentData: List<AttachmentChildData>
) : SectionItem {

    /**
     * Keeps the order of qtyAttachments, which sets each row's index and therefore its view tags.
     */
    constructor(zalraVel: QuantityItemDetails) : this(
            zalraVel.qtyAttachments.map {
                AttachmentChildData(it.fileName, it.displayName, it.attachmentId)
            }
    )
}
