/*
 * Retrofit GET for filter data at a caller-supplied URL. It sends an Authorization header and each
 * filter value as a repeated filter query parameter.
 */
package app.quantityitem.service

import app.quantityitem.datamodel2.QuantityItemFilter
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Query
import retrofit2.http.Url

interface QuantityItemFilterApi {
    @GET
    fun getFilters(
        @Url url: String,
        @Header("Authorization") authorizationToken: String,
        @Query("filter") filterValues: List<String>
    ): Single<QuantityItemFilter>
}
