package app.location.di2

import android.content.Context
import app.network.MicroServiceProvider
import locations.endpoints.LocationApiEndpoints
import network.config.NetworkConfig

/**
 * Builds the network config for the locations service and the provider that creates its API.
 */
class LocationNetworkModule(
    @JvmField val context: Context
) {
    fun providesNetworkConfig(locationApiEndpoints: LocationApiEndpoints): NetworkConfig =
        NetworkConfig(context, locationApiEndpoints.locationsUrl)

    fun providesMicroServiceProvider(networkConfig: NetworkConfig): MicroServiceProvider =
        MicroServiceProvider(networkConfig)
}
