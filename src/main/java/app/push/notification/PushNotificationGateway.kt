/*
 * Defines the push registration operations for callers, who pass only the request body and leave
 * the endpoint and header to implementations.
 */
package app.push.notification

import app.push.notification.datamodel.RegisterDeviceRequest
import app.push.notification.datamodel.UnregisterDeviceRequest
import io.reactivex.Completable

interface PushNotificationGateway {

    fun registerDevice(pushTokenRequest: RegisterDeviceRequest): Completable
    fun unregisterDevice(key: UnregisterDeviceRequest): Completable

}
