package app.probes

import android.content.Context
import app.network.MicroServiceProvider
import app.notification.repo.PushNotificationRepo
import app.notification.repo.PushNotificationSource
import app.push.notification.PushNotificationApi
import app.push.notification.PushNotificationServiceImpl
import h.b.c.a0.endpoints.PushNotificationApiEndpoints
import h.b.c.a0.provider.UserProvider
import dagger.Module
import dagger.Provides

/**
 * Dagger module that provides the push notification dependencies
 * @param [context] The application level context
 */
@Module
public class PushNotificationModule(
    private val context: Context
) {
    /**
     * Provides the user provider built on the application context.
     * @return The user provider
     */
    @Provides
    public fun providesUserProvider(): UserProvider = UserProvider(context)

    // PUSH NOTIFICATION

    /**
     * Provides an instance of the push notification repo which handles integration with
     * the push notification service
     * @param [pushNotificationService] The push notification service
     * @return A push notification repo instance
     */
    @Provides
    public fun providePushNotificationRepo(pushNotificationService: PushNotificationServiceImpl): PushNotificationSource =
        PushNotificationRepo(pushNotificationService)

    /**
     * Provides an instance of the push notification service which handles integration with the rest api.
     * @param [pushNotificationApi] The push notification api
     * @param [pushNotificationApiEndpoints] The endpoints for routing
     * @param [userProvider] The user provider
     * @return A push notification service
     */
    @Provides
    public fun providePushNotificationService(
        pushNotificationApi: PushNotificationApi,
        pushNotificationApiEndpoints: PushNotificationApiEndpoints,
        userProvider: UserProvider
    ): PushNotificationServiceImpl = PushNotificationServiceImpl(pushNotificationApi, pushNotificationApiEndpoints, userProvider)

    /**
     * Provides an instance of the push notification retrofit api to
     * integrate with the push notification service
     * @param [microServiceProvider] The ms provider which creates a retrofit instance
     * @return The push notification api
     */
    @Provides
    public fun providesPushNotificationApi(
        microServiceProvider: MicroServiceProvider
    ): PushNotificationApi = microServiceProvider.createService(PushNotificationApi::class.java)

}
