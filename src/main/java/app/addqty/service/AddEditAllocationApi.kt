/*
 * Retrofit declaration of the allocation POST: each call supplies the full URL, the Authorization
 * header value and the request body, and gets back only completion or an error.
 */
package app.addqty.service

import addqty.datamodel.AddAllocationRequest
import io.reactivex.Completable
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Url

interface AddEditAllocationApi {

    @POST
    fun add(@Url addAllocationUrl: String, @Header("Authorization") authToken: String, @Body addAllocationRequest: AddAllocationRequest): Completable
}
