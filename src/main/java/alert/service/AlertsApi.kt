/*
 * Retrofit interface for the alert backend in which each call takes its full URL through @Url
 * rather than a fixed path, so callers choose the endpoint. Every method sends a caller-supplied
 * string as the Authorization header. Reads return Single or Flowable and writes return
 * Completable, so results arrive through RxJava without blocking.
 */
package alert.service

import app.alert.datamodel2.ActiveAlertsCountResponse
import app.alert.datamodel2.AlertDetailResponse
import app.alert.datamodel2.AlertFilterAttributeResponses
import app.alert.datamodel2.AlertResponseList
import app.alert.datamodel2.AlertsDismissRequest
import app.alert.datamodel2.UserAlertSettingsResponseList
import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.PUT
import retrofit2.http.Query
import retrofit2.http.QueryMap
import retrofit2.http.Url
import io.reactivex.Flowable

interface AlertsApi {

    @GET
    fun getAlertDetail(@Url endPoint: String, @Header("Authorization") componentId: String): Single<AlertDetailResponse>

    @GET
    fun getUserAlertSettings(@Url path: String, @Header("Authorization") token: String): Single<UserAlertSettingsResponseList>

    @GET
    fun getAlertsByFilter(@Url path: String, @Header("Authorization") token: String, @Query("filter") filter: List<String>?): Single<AlertFilterAttributeResponses>

    /**
     * The request body carries the alert ids to dismiss, and success returns no payload.
     */
    @PUT
    fun dismissAlerts(@Url path: String, @Header("Authorization") token: String, @Body body: AlertsDismissRequest): Completable

    @GET
    fun getActiveAlertsCount(@Url path: String, @Header("Authorization") token: String): Single<ActiveAlertsCountResponse>

    /**
     * Combines the repeated filter parameters with any extra query pairs from queryMap, and emits
     * through a Flowable rather than a Single.
     */
    @GET
    fun getAlerts(@Url path: String, @Header("Authorization") token: String, @Query("filter") filter: List<String>?, @QueryMap queryMap: Map<String, String>): Flowable<AlertResponseList>

    @PUT
    fun saveUserAlertSettings(@Url path: String, @Header("Authorization") token: String, @Body body: UserAlertSettingsResponseList): Completable
}
