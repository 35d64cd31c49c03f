/*
 * Declares the Retrofit calls that register and unregister a device for push notifications, each
 * sending a JSON body to a full URL passed in by the caller.
 */
package app.push.notification

import app.push.notification.datamodel.RegisterDeviceRequest
import app.push.notification.datamodel.UnregisterDeviceRequest
import io.reactivex.Completable
import retrofit2.http.Body
import retrofit2.http.HTTP
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Url

interface PushNotificationApi {

    @POST
    fun registerDevice(
            @Url endpoint:String,
            @Header(value = "Authorization") companyName: String?,
            @Body pushTokenRequest: RegisterDeviceRequest
    ): Completable


    @HTTP(method = "DELETE",  hasBody = true)
    fun unregisterDevice(
            @Url endpoint: String,
            @Header(value = "Authorization") companyName: String?,
            @Body request: UnregisterDeviceRequest
    ): Completable

}
