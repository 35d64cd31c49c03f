/*
 * Builds the networking layer for tracking calls. It makes a NetworkConfig aimed at the endpoints'
 * baseUrl, then a MicroServiceProvider over that config, which the data module uses to create
 * ActiveTrackingApi.
 */
package app.activetracking.di

import activetracking.endpoints.ActiveTrackingApiEndpoints
import android.content.Context
import app.network.MicroServiceProvider
import network.config.NetworkConfig
import dagger.Module
import dagger.Provides

@Module
class ActiveTrackingNetworkModule(val context: Context) {
    @Provides
    fun providesNetworkConfig(activeTrackingApiEndpoints: ActiveTrackingApiEndpoints): NetworkConfig =
        NetworkConfig(context, activeTrackingApiEndpoints.baseUrl)

    @Provides
    fun providesMicroServiceProvider(networkConfig: NetworkConfig): MicroServiceProvider =
        MicroServiceProvider(networkConfig)

}
