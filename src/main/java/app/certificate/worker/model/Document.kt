/*
 * Holds a certificate's attached document details, every field nullable.
 */
package app.certificate.worker.model

data class Document(
    val documentDisplayName: String?,
    val documentDocumentId: String?,
    val documentDocumentName: String?,
    val documentDocumentType: String?
)
