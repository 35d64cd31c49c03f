package app.probes

import android.content.Context
import app.network.MicroServiceProvider
import network.config.NetworkConfig
import h.b.c.a0.endpoints.PushNotificationApiEndpoints
import dagger.Module
import dagger.Provides

/**
 * Dagger module that provide network dependencies
 * @param [context] The application level [Context]
 */
@Module
public class PushNotificationNetworkModule(
    private val context: Context
) {

    /**
     * Provides the micro service provider that handles the making of network calls
     *
     * @param [networkConfig] The config the network calls are made with
     * @return An instance of the [MicroServiceProvider]
     */
    @Provides
    public fun providesMicroServiceProvider(
        networkConfig: NetworkConfig
    ): MicroServiceProvider = MicroServiceProvider(networkConfig)

    /**
     * Provides a network config necessary for the push notification service to make network
     * calls to server
     *
     * @param [pushNotificationApiEndpoints] A container which provides the api call endpoints
     * @return A network config instance
     */
    @Provides
    public fun providesNetworkConfig(pushNotificationApiEndpoints: PushNotificationApiEndpoints): NetworkConfig {
        // The base endpoint comes from registerEndpoint, and the context is the one this module
        // was built with. The method has no scope annotation, so Dagger builds a fresh config on
        // each request and, through providesMicroServiceProvider, a fresh MicroServiceProvider
        // too.
        return NetworkConfig(
            context = context,
            baseUrl = pushNotificationApiEndpoints.registerEndpoint
        )
    }
}
