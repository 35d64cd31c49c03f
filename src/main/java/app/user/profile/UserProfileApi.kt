/*
 * Retrofit GET call where the full URL is passed on each call and the token goes unchanged into
 * the Authorization header.
 */
package app.user.profile

import app.user.profile.model.UserProfileResponse
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Url

interface UserProfileApi {
    @GET
    fun fetchUserProfile(@Url userProfileUrl: String,
                         @Header("Authorization") refreshToken: String): Single<UserProfileResponse>

}
