package com.app.shared.document.error

/**
 * An upload refused before it reaches the server; errorType says why.
 */
class DocumentUploadError(val errorType: ErrorType) : Exception(errorType.name) {

    enum class ErrorType {
        FILE_SIZE_EXCEED
    }
}
