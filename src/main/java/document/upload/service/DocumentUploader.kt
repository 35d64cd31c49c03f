/*
 * Contract for sending a document upload and getting the server's response as a single-value
 * RxJava stream.
 */
package document.upload.service

import document.upload.datamodel.UploadDocumentRequestBody
import document.upload.datamodel.UploadDocumentResponse
import io.reactivex.Single

interface DocumentUploader {
    fun upload(requestBody: UploadDocumentRequestBody): Single<UploadDocumentResponse>
}
