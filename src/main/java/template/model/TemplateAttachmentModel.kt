/*
 * Immutable attachment record: required id, optional display and file names.
 */
package template.model

data class TemplateAttachmentModel(val attachmentId: String, val displayName: String?, val fileName: String?)
