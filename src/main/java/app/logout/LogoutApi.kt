/*
 * Retrofit definition of the logout call: POSTs a LogoutRequest body to a caller-supplied URL with
 * the Authorization header set, and emits the parsed LogoutResponse once.
 */
package app.logout

import app.user.logout.datamodel.LogoutRequest
import app.user.logout.datamodel.LogoutResponse
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Url

interface LogoutApi {

    @POST
    fun logout(
        @Url url: String,
        @Header("Authorization") authorization: String,
        @Body logoutRequest: LogoutRequest
    ): Single<LogoutResponse>

}
