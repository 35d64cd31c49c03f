/*
 * Declares the Retrofit GET calls for locations, each taking a full URL and an Authorization
 * header per call and returning an RxJava Single of the raw response model; filter values are sent
 * as already encoded.
 */
package app.location.service

import app.location.model2.LocationDetailsResponseModel
import app.location.model2.LocationResponse
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Query
import retrofit2.http.QueryMap
import retrofit2.http.Url

interface LocationApi {

    /**
     * Sends the filter string as is, with no percent-encoding, and adds every map entry as its own
     * query parameter.
     */
    @GET
    fun getLocations(
        @Url url: String,
        @Header("Authorization") authKey: String,
        @Query(value = "filter", encoded = true) filter: String,
        @QueryMap params: Map<String, String>
    ): Single<LocationResponse>

    /**
     * Same request as getLocations but with only the filter parameter.
     */
    @GET
    fun getLocationsByIds(
        @Url url: String,
        @Header("Authorization") authKey: String,
        @Query(value = "filter", encoded = true) filter: String
    ): Single<LocationResponse>

    /**
     * The caller builds the whole detail URL, including the location id.
     */
    @GET
    fun getLocationDetails(@Url url: String, @Header("Authorization") authKey: String):
            Single<LocationDetailsResponseModel>
}
