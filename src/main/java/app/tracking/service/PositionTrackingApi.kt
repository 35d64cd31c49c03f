/*
 * Retrofit GET whose full URL and Authorization header come from each call; the body becomes
 * PositionTrackingResponse.
 */
package app.tracking.service

import app.tracking.service.model.PositionTrackingResponse
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Url

interface PositionTrackingApi {

    @GET
    fun fetchTrackingStatus( @Url url : String,  @Header("Authorization") bearerToken : String ) : Single<PositionTrackingResponse>

}
