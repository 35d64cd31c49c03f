/*
 * Implements the gateway by passing each request to the Retrofit API, adding the endpoint URL from
 * the endpoints holder and the Authorization value from the user provider's companyName. Both
 * calls subscribe on the IO scheduler and deliver completion or error on the Android main thread,
 * so subscribers can update UI directly.
 */
package app.push.notification

import app.push.notification.datamodel.RegisterDeviceRequest
import app.push.notification.datamodel.UnregisterDeviceRequest
import h.b.c.a0.endpoints.PushNotificationApiEndpoints
import h.b.c.a0.provider.UserProviderApi
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class PushNotificationServiceImpl(
    private val pushNotificationApi: PushNotificationApi,
    private val apiEndpoints: PushNotificationApiEndpoints,
    private val userProvider: UserProviderApi
) : PushNotificationGateway {

    override fun registerDevice(pushTokenRequest: RegisterDeviceRequest): Completable {
        // The endpoint and companyName are read when this method is called, not when the
        // Completable is subscribed.
        return pushNotificationApi.registerDevice(apiEndpoints.registerEndpoint, userProvider.companyName, pushTokenRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    override fun unregisterDevice(key: UnregisterDeviceRequest): Completable {
        return pushNotificationApi.unregisterDevice(apiEndpoints.unregisterEndpoint, userProvider.companyName, key)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

}
