/*
 * Retrofit calls for the token endpoints. Each call takes its full URL at call time, so no base
 * path is assumed.
 */
package app.user.token

import app.user.token.model.AccessTokenResponse
import app.user.token.model.RefreshTokenResponse
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.QueryMap
import retrofit2.http.Url

interface TokenApi {

    @GET
    fun getRefreshToken(@Url tokenUrl: String,
                        @Header("Authorization") accessToken: String): Single<RefreshTokenResponse>

    /**
     * Each map entry is sent as a query parameter, for example code and state.
     */
    @GET
    fun fetchAccessToken(@Url tokenUrl: String,
                         @QueryMap fields: Map<String, String>): Single<AccessTokenResponse>


}
