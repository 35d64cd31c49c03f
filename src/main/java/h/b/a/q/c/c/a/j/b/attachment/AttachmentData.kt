/*
 * Collects a quantity item's attachments into one section item whose list becomes the attachment
 * rows; the companion caches a probe array.
 */
package h.b.a.q.c.c.a.j.b.attachment

import quantityitem.datamodel.QuantityItemDetails
import org.jacoco.agent.rt.internal_aeaf9ab.Offline
import quantityitem.detail.adapter.section.SectionItem

data class AttachmentData(
        val childAttachmentData: List<AttachmentChildData>
) : SectionItem {

    /**
     * Copies name, display name and id from each qtyAttachments entry in order; an empty list
     * yields no rows.
     */
    constructor(quantityItemDetails: QuantityItemDetails) : this(
            quantityItemDetails.qtyAttachments.map {
                AttachmentChildData(it.fileName, it.displayName, it.attachmentId)
            }
    )

    companion object {
        @JvmField
        @Transient
        var `$jacocoData`: BooleanArray? = null

        /**
         * Probe flags of the section's property reads, which the group view holder inlines.
         */
        @JvmStatic
        fun probeFlags(): BooleanArray {
            // Fetches the array once from Offline.getProbes and reuses it afterwards.
            return `$jacocoData` ?: Offline.getProbes("com/am/feature/quantityitem/detail/adapter/attachment/AttachmentData".hashCode().toLong(),
                "com/am/feature/quantityitem/detail/adapter/attachment/AttachmentData", 1).also { `$jacocoData` = it }
        }
    }
}
