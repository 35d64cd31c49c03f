/*
 * Retrofit definition of the upload call, which posts the payload body with an Authorization
 * header and emits one parsed response.
 */
package dataupload.service

import dataupload.service.datamodel.DataUploadAPIResponse
import com.landalia.shared_pelrelio.dataupload.model.payloadgenerator.datamodel.DataUploadPayloadModel
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path

interface DataUploadApi {
    @POST("{baseUrl}message")
    fun uploadData(
        @Path(value = "baseUrl", encoded = true) baseUrl: String,
        @Header("Authorization") authorization: String,
        @Body body: DataUploadPayloadModel): Single<DataUploadAPIResponse>
}
