/*
 * Holds one attachment's file name, display name and id as a section item.
 */
package h.b.a.q.c.c.a.j.b.attachment

import quantityitem.detail.adapter.section.SectionItem

data class AttachmentChildData(
        val fileName: String?,
        val displayName: String?,
        val attachmentId: String?
) : SectionItem
