/*
 * Declares a Retrofit multipart POST whose full URL is given on each call through @Url. It sends
 * an Authorization header, the file part and the "jsonparams" JSON part, and returns the parsed
 * response as a Single.
 */
package document.upload.service

import document.upload.datamodel.UploadDocumentRequest
import document.upload.datamodel.UploadDocumentResponse
import io.reactivex.Single
import okhttp3.MultipartBody
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Url

interface DocumentUploadApi {
    @Multipart
    @POST
    fun uploadDocument(
        @Url apiEndPoint: String,
        @Header("Authorization") authHeader: String,
        @Part file: MultipartBody.Part,
        @Part("jsonparams") request: UploadDocumentRequest
    ): Single<UploadDocumentResponse>
}
