/*
 * Device register and unregister contract, with each returning a Completable so callers need not
 * depend on the gateway directly.
 */
package app.notification.repo

import app.notification.device.model.RegisterDeviceModel
import app.notification.device.model.UnregisterDeviceModel
import io.reactivex.Completable

interface PushNotificationSource {
  fun registerDevice(registerDeviceModel: RegisterDeviceModel): Completable
  fun unregisterDevice(unregisterDeviceModel: UnregisterDeviceModel): Completable
}
