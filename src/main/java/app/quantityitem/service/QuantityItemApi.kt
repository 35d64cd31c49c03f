/*
 * Retrofit declarations for two quantity item GET calls. Each takes a full request URL through
 * @Url and an Authorization header, and returns an RxJava Single.
 */
package app.quantityitem.service

import app.quantityitem.datamodel2.QuantityItemDetails
import app.quantityitem.datamodel2.QuantityItemsResponse
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Query
import retrofit2.http.QueryMap
import retrofit2.http.Url

interface QuantityItemApi {
    /**
     * Each list entry becomes its own repeated filter query parameter. A null list adds none.
     */
    @GET
    fun getQuantityItems(
        @Url url: String,
        @Header("Authorization") authorizationToken: String,
        @QueryMap queryParamsMap: Map<String, String>,
        @Query("filter") filterValues: List<String>?
    ): Single<QuantityItemsResponse>

    @GET
    fun getQuantityItemDetails(
        @Url url: String,
        @Header("Authorization") authorizationToken: String
        ): Single<QuantityItemDetails>
}
