/*
 * Describes one attachment by file name, display name and id, each nullable.
 */
package quantityitem.datamodel

data class QtyAttachmentsItem(
    val fileName: String?,
    val displayName: String?,
    val attachmentId: String?

)
