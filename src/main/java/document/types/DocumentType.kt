package document.types

/**
 * Kind of an uploaded document; documentTypeValue is what the upload request sends.
 */
enum class DocumentType(val documentTypeValue: String) {
    DOCUMENT_TYPE_IMAGE("IMAGE"),
    DOCUMENT_TYPE_ATTACHMENT("ATTACHMENT")
}
