/*
 * Describes one attachment by file name, display name and id, each nullable.
 */
package app.quantityitem.datamodel

data class QtyAttachmentsItemModel(
    val fileName: String?,
    val displayName: String?,
    val attachmentId: String?
)
