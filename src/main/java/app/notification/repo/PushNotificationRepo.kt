/*
 * Turns device models into gateway request objects and forwards register and unregister calls to
 * PushNotificationGateway, returning the gateway's Completable as is. It holds no state besides
 * the injected gateway and never subscribes itself.
 */
package app.notification.repo

import app.notification.device.model.RegisterDeviceModel
import app.notification.device.model.UnregisterDeviceModel
import app.push.notification.PushNotificationGateway
import app.push.notification.datamodel.RegisterDeviceRequest
import app.push.notification.datamodel.UnregisterDeviceRequest
import io.reactivex.Completable

class PushNotificationRepo constructor(private val pushNotificationService: PushNotificationGateway) :
  PushNotificationSource {
  override fun registerDevice(registerDeviceModel: RegisterDeviceModel): Completable {
    return pushNotificationService.registerDevice(
      RegisterDeviceRequest(
        registerDeviceModel.deviceId, token = registerDeviceModel.token
      )
    )
  }

  /**
   * Unregistering sends only the device id, with no token.
   */
  override fun unregisterDevice(unregisterDeviceModel: UnregisterDeviceModel): Completable {
    return pushNotificationService.unregisterDevice(
      UnregisterDeviceRequest(unregisterDeviceModel.deviceId)
    )
  }
}
