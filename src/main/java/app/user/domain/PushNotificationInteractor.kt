package app.user.domain

import android.content.Context
import app.notification.repo.PushNotificationSource
import app.notification.device.model.RegisterDeviceModel
import app.notification.device.model.UnregisterDeviceModel
import app.pushnotification.di.PushNotificationComponent
import app.probes.PushNotificationEnvironmentModule
import app.probes.PushNotificationModule
import app.probes.PushNotificationNetworkModule
import javax.inject.Inject

public class PushNotificationInteractor
/**
 * Injection runs inside init, so pushNotificationRepo is set once the constructor returns. Reading
 * it before the inject call throws UninitializedPropertyAccessException. Each instance builds its
 * own component, so module instances are never shared between interactors.
 */
@Inject
constructor(
    context: Context
) : PushNotificationRepository {

    /**
     * The repo the device registration requests are passed on to
     */
    @Inject
    public lateinit var pushNotificationRepo: PushNotificationSource

    /**
     * Component initialisation block which injects the dependencies of this interactor
     */
    init {
        // INJECTABLES
        PushNotificationComponent
            .builder()
            .setPushNotificationModule(PushNotificationModule(context = context))
            .setNetworkModule(PushNotificationNetworkModule(context = context))
            .setEnvironmentModule(PushNotificationEnvironmentModule(context = context))
            .build()
            .inject(this)
    }

    /**
     * Registers the device for push notifications via the repo
     * @param [registerDeviceModel] The device to register
     * @return A completable which signals the result of the registration
     */
    override fun register(registerDeviceModel: RegisterDeviceModel): io.reactivex.Completable {
        // The repo's result is returned unchanged, so any failure reaches the caller.
        return pushNotificationRepo.registerDevice(registerDeviceModel = registerDeviceModel)
    }

    /**
     * Unregisters the device from push notifications via the repo
     * @param [unregisterDeviceModel] The device to unregister
     * @return A completable which signals the result of the unregistration
     */
    override fun unregister(unregisterDeviceModel: UnregisterDeviceModel): io.reactivex.Completable {
        // The repo's parameter is named unregister, so the named argument must match it.
        return pushNotificationRepo.unregisterDevice(unregisterDeviceModel = unregisterDeviceModel)
    }
}
