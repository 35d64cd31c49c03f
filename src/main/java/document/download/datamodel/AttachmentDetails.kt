package document.download.datamodel

/**
 * The attachment a document download is started for: its file and display name, and the id the
 * download status is reported under.
 */
data class AttachmentDetails(
    val fileName: String?,
    val displayName: String?,
    val attachmentId: String
)
