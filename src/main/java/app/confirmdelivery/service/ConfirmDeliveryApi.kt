/*
 * Declares the Retrofit endpoints of the delivery flow. Each call takes a full URL built by the
 * caller and an Authorization header value. It returns an RxJava Single or Completable that runs
 * the HTTP request once subscribed.
 */
package app.confirmdelivery.service

import app.confirmdelivery.datamodel3.ConfirmDeliveryDetailsResponse
import app.confirmdelivery.datamodel3.ConfirmDeliveryRequest
import app.confirmdelivery.datamodel3.InBoundTransferListResponseModel
import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.QueryMap
import retrofit2.http.Url

/** Api interface class for getting all the details regarding the delivery flow**/
interface ConfirmDeliveryApi {
    /**
     * Entries of the query map become URL query parameters, such as limit and offset for paging.
     */
    @GET
    fun getInBoundTransfers(@Url url: String, @Header("Authorization") token: String, @QueryMap map: MutableMap<String, String>): Single<InBoundTransferListResponseModel>

    @GET
    fun getDetails(@Url url: String, @Header("Authorization") token: String): Single<ConfirmDeliveryDetailsResponse>

    @POST
    fun confirmDelivery(@Url url: String, @Header("Authorization") token: String, @Body request:ConfirmDeliveryRequest): Completable
}
