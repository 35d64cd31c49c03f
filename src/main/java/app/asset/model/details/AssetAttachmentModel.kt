/*
 * Immutable value holding an attachment's id, display name and file name, each nullable.
 */
package app.asset.model.details

data class AssetAttachmentModel (
    val attachmentId: String?,
    val displayName: String?,
    val fileName: String?,
)
