/*
 * Dagger module that wires the delivery-confirmation stack from the network layer up.
 * MicroServiceProvider creates the API client and also feeds the error handler. The service
 * combines the API, the error handler, the user provider and the endpoints, and the repository
 * wraps the service. Dagger resolves this chain on demand, so requesting ConfirmDeliveryRepository
 * builds each link in turn. No provider is scoped, so each injection creates new instances.
 * MicroServiceProvider and ConfirmDeliveryApiEndpoints are not provided here, so the component
 * must supply them from elsewhere.
 */
package app.confirmdelivery.di2

import android.content.Context
import app.confirmdelivery.domain.ConfirmDeliveryRepository
import com.app.shared.confirmdelivery.model.repository.ConfirmDeliveryRepository as ConfirmDeliveryRepositoryImpl
import app.confirmdelivery.service.ConfirmDeliveryApi
import app.confirmdelivery.service.ConfirmDeliveryErrorHandler
import app.confirmdelivery.service.ConfirmDeliveryService
import app.network.MicroServiceProvider
import h.b.c.a0.provider.UserProvider
import confirmdelivery.endpoints.ConfirmDeliveryApiEndpoints
import dagger.Module
import dagger.Provides

@Module
internal class ConfirmDeliveryModule(private val context: Context) {

    @Provides
    fun providesConfirmDeliveryRepository(
        confirmDeliveryService: ConfirmDeliveryService
    ): ConfirmDeliveryRepository = ConfirmDeliveryRepositoryImpl(confirmDeliveryService)

    @Provides
    fun providesConfirmDeliveryService(
        userProvider: UserProvider,
        confirmDeliveryApi: ConfirmDeliveryApi,
        confirmDeliveryErrorHandler: ConfirmDeliveryErrorHandler,
        apiEndpoints: ConfirmDeliveryApiEndpoints
    ): ConfirmDeliveryService =
        ConfirmDeliveryService(userProvider, confirmDeliveryApi, confirmDeliveryErrorHandler, apiEndpoints)

    @Provides
    fun provideConfirmDeliveryApi(microServiceProvider: MicroServiceProvider): ConfirmDeliveryApi =
        microServiceProvider.create(ConfirmDeliveryApi::class.java)

    /**
     * Builds a new UserProvider from the module's context on each request.
     */
    @Provides
    fun providesUserProvider(): UserProvider = UserProvider(context)

    @Provides
    fun providesConfirmDeliveryErrorHandling(
        microServiceProvider: MicroServiceProvider
    ): ConfirmDeliveryErrorHandler = ConfirmDeliveryErrorHandler(microServiceProvider)
}
