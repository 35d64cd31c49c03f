/*
 * A Retrofit GET whose full URL is passed through @Url on each call.
 */
package app.mellaza.model.service

import app.mellaza.credentials.UserCredentials
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Url

interface UserMigrationApi {

    @GET
    fun fetchUserCredentials(@Url url: String): Single<UserCredentials>
}
