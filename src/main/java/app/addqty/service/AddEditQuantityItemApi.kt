/*
 * Retrofit declaration of the add-quantity-item POST: each call supplies the full URL, the
 * Authorization header value and the request model, and the parsed AddQuantityItemResponse arrives
 * once as a Single.
 */
package app.addqty.service

import addqty.datamodel.AddQuantityItemRequestModel
import app.addqty.datamodel.AddQuantityItemResponse
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Url

interface AddEditQuantityItemApi {

    @POST
    fun add(
        @Url addQuantityItemUrl: String,
        @Header("Authorization") authToken: String,
        @Body addQuantityItemRequestModel: AddQuantityItemRequestModel
    ) : Single<AddQuantityItemResponse>
}
