/*
 * Retrofit definition of two GET calls. Each call takes a complete, already formatted URL through
 * @Url, plus a value for the Authorization header. The Gson-parsed response arrives as a Single.
 */
package activetracking.service

import activetracking.datamodel.GatewayTrackingResponse
import activetracking.datamodel.TrackingPayloadsResponse
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Url

interface ActiveTrackingApi {
    @GET
    fun getTrackingPayloads(
        @Url url: String,
        @Header("Authorization") token: String
    ) : Single<TrackingPayloadsResponse>

    @GET
    fun getTrackingGateways(
        @Url url: String,
        @Header("Authorization") token: String
    ) : Single<GatewayTrackingResponse>
}
