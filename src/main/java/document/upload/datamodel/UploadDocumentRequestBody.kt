/*
 * Carries the file name, document type, MIME type and raw bytes into the upload.
 */
package document.upload.datamodel

import document.types.DocumentType

data class UploadDocumentRequestBody(
    val fileName: String?,
    val documentType: DocumentType,
    val mimeType: String?,
    val bytes: ByteArray?
)
