/*
 * Abstracts document uploading behind one method that returns an RxJava Single of the server
 * response.
 */
package document.repository

import document.upload.datamodel.UploadDocumentRequestBody
import document.upload.datamodel.UploadDocumentResponse
import io.reactivex.Single

interface DocumentRepository {
    fun upload(documentRequestBody: UploadDocumentRequestBody): Single<UploadDocumentResponse>
}
