package app.templatedata.datamodel

/**
 * attachmentId is the only non-null field; displayName and fileName may be null.
 */
data class TemplateAttachment(
    val attachmentId: String,
    val displayName: String?,
    val fileName: String?
)
