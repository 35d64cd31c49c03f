/*
 * Dagger module that turns the endpoints' stockUnitUrl into a NetworkConfig and then wraps that in
 * a MicroServiceProvider, which the data module uses to create the StockUnitApi.
 */
package app.stockunit.di

import android.content.Context
import app.network.MicroServiceProvider
import network.config.NetworkConfig
import stockunit.endpoints.StockUnitApiEndpoints
import dagger.Module
import dagger.Provides

@Module(includes = [StockUnitEnvironmentModule::class])
class StockUnitNetworkModule(private val context: Context) {

    @Provides
    fun providesNetworkConfig(stockUnitApiEndpoints: StockUnitApiEndpoints): NetworkConfig {
        // The base URL comes from the environment endpoints, so the environment configuration
        // decides where API calls go.
        return NetworkConfig(context, stockUnitApiEndpoints.stockUnitUrl)
    }

    @Provides
    fun providesMicroServiceProvider(networkConfig: NetworkConfig): MicroServiceProvider {
        return MicroServiceProvider(networkConfig)
    }

}
