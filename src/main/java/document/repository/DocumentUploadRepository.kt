/*
 * Implements the repository by passing each upload call unchanged to the injected uploader, so
 * callers get that uploader's Single, schedulers and errors as they are.
 */
package document.repository

import document.upload.datamodel.UploadDocumentRequestBody
import document.upload.datamodel.UploadDocumentResponse
import document.upload.service.DocumentUploader
import io.reactivex.Single

class DocumentUploadRepository(private val documentUploadService: DocumentUploader) : DocumentRepository {
    override fun upload(documentRequestBody: UploadDocumentRequestBody): Single<UploadDocumentResponse> {
        return documentUploadService.upload(documentRequestBody)
    }
}
