package app.document.endpoints

/**
 * The document service's address: documents are uploaded to documentUploadEndPoint and read back
 * at documentUploadEndPoint followed by their id.
 */
data class DocumentApiEndpoints(
    val isDebugOn: Boolean,
    val documentUploadEndPoint: String
)
