/*
 * Mutable attachment record whose id, display name and file name may each be null.
 */
package app.asset.datamodel2

data class Attachment(
    var attachmentId: String?,
    var displayName: String?,
    var fileName: String?
)
