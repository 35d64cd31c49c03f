/*
 * Dagger module that builds the stock-unit data chain from a Context. The MicroServiceProvider
 * from the network module creates the StockUnitApi. That API, a UserProvider and the endpoints
 * from the environment module are combined into a StockUnitServiceContract, which the repository
 * wraps. Dagger fills each provider's parameters from the other providers. None of the providers
 * has a scope annotation, so each injection builds new instances.
 */
package app.stockunit.di

import android.content.Context
import app.network.MicroServiceProvider
import stockunit.repository.StockUnitRepository as StockUnitRepositoryImpl
import stockunit.service.StockUnitApi
import h.b.c.x.domain.StockUnitRepository
import stockunit.endpoints.StockUnitApiEndpoints
import h.b.c.a0.provider.UserProvider
import dagger.Module
import dagger.Provides
import unnamed.StockUnitServiceContract

@Module(includes = [StockUnitEnvironmentModule::class, StockUnitNetworkModule::class])
class StockUnitDataModule(private val context: Context) {

    @Provides
    fun providesUserProvider(): UserProvider = UserProvider(context)

    @Provides
    fun providesStockUnitApi(microServiceProvider: MicroServiceProvider): StockUnitApi {
        return microServiceProvider.createService(StockUnitApi::class.java)
    }

    @Provides
    fun provideStockUnitService(
        userProvider: UserProvider,
        stockUnitApi: StockUnitApi,
        stockUnitApiEndpoints: StockUnitApiEndpoints
    ): StockUnitServiceContract = StockUnitServiceContract(userProvider, stockUnitApi, stockUnitApiEndpoints)

    /**
     * Binds the domain StockUnitRepository interface to the implementation imported under the
     * StockUnitRepositoryImpl alias.
     */
    @Provides
    fun providesStockUnitRepository(stockUnitServiceContract: StockUnitServiceContract): StockUnitRepository =
        StockUnitRepositoryImpl(stockUnitServiceContract)

}
