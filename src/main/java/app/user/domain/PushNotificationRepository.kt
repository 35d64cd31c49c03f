/*
 * Declares push device registration and unregistration as RxJava Completables;
 * PushNotificationInteractor implements both by forwarding to its repo.
 */
package app.user.domain

import app.notification.device.model.RegisterDeviceModel
import app.notification.device.model.UnregisterDeviceModel

public interface PushNotificationRepository {

    public fun register(registerDeviceModel: RegisterDeviceModel): io.reactivex.Completable

    public fun unregister(unregisterDeviceModel: UnregisterDeviceModel): io.reactivex.Completable
}
