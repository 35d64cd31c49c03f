/*
 * Turns an upload request into a multipart POST and sends it through the Retrofit API. The bytes
 * become a body typed by the optional MIME type and are wrapped as the "file" form part under the
 * given file name. The metadata part always marks the document private and carries the document
 * type's string value. Work is subscribed on the IO scheduler, and results arrive on the Android
 * main thread.
 */
package document.upload.service

import document.upload.datamodel.UploadDocumentRequest
import document.upload.datamodel.UploadDocumentRequestBody
import document.upload.datamodel.UploadDocumentResponse
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody
import h.b.c.a0.provider.UserProviderApi

class DocumentUploadService(
    private var userProvider: UserProviderApi,
    private var docApiEndpoints: String,
    private val documentUploadApi: DocumentUploadApi
) : DocumentUploader {

    private val partName = "file"

    override fun upload(uploadDocumentRequestBody: UploadDocumentRequestBody): Single<UploadDocumentResponse> {

        // A null MIME type gives a body with no content type, while a malformed one makes
        // toMediaType throw here, outside the Single.
        val mediaType = uploadDocumentRequestBody.mimeType?.toMediaType()
        // Emits NullPointerException through the Single when bytes is null, before any request is made.
        val body = uploadDocumentRequestBody.bytes?.toRequestBody(mediaType)
            ?: return Single.error(NullPointerException("bytes is null"))
        val part = MultipartBody.Part.createFormData(partName, uploadDocumentRequestBody.fileName, body)
        val request = UploadDocumentRequest(true, uploadDocumentRequestBody.documentType.documentTypeValue)
        return documentUploadApi.uploadDocument(
            docApiEndpoints, userProvider.companyName, part, request
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }
}
