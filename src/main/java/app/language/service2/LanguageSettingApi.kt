/*
 * Retrofit declarations for reading and writing a user's setting, each taking a full URL and an
 * Authorization header value.
 */
package app.language.service2

import app.language.service.datamodel.UserSettingRequest
import app.language.service.datamodel.UserSettingResponse
import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.PUT
import retrofit2.http.Url

internal interface LanguageSettingApi {

    @GET
    fun getUserSetting(@Url url: String, @Header("Authorization") authToken: String): Single<UserSettingResponse>

    /**
     * Completes without parsing a body; non-2xx responses surface as errors.
     */
    @PUT
    fun updateUserSetting(@Url url: String, @Header("Authorization") authToken: String, @Body data: UserSettingRequest): Completable
}
