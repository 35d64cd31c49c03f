/*
 * Supplies Dagger with the tracking data chain: the injected MicroServiceProvider creates
 * ActiveTrackingApi, which is combined with the endpoints and a UserProvider into
 * ActiveTrackingService, and that service backs the TrackingRepository binding. The constructor
 * Context is used only to build UserProvider. None of the provisions are scoped, so each request
 * gets fresh instances.
 */
package app.activetracking.di

import activetracking.endpoints.ActiveTrackingApiEndpoints
import activetracking.repository.ActiveTrackingRepository
import activetracking.repository.TrackingRepository
import activetracking.service.ActiveTrackingApi
import activetracking.service.ActiveTrackingService
import android.content.Context
import app.network.MicroServiceProvider
import h.b.c.a0.provider.UserProvider
import dagger.Module
import dagger.Provides

@Module
class ActiveTrackingDataModule(val context: Context) {

    @Provides
    fun provideTemplateApi(microServiceProvider: MicroServiceProvider): ActiveTrackingApi =
        microServiceProvider.create(ActiveTrackingApi::class.java)

    @Provides
    fun provideUserProvider(): UserProvider = UserProvider(context)

    @Provides
    fun provideTemplateService(
        activeTrackingApi: ActiveTrackingApi,
        activeTrackingApiEndpoints: ActiveTrackingApiEndpoints,
        userProvider: UserProvider
    ): ActiveTrackingService = ActiveTrackingService(activeTrackingApi, activeTrackingApiEndpoints, userProvider)

    /**
     * Consumers that inject the TrackingRepository interface receive this ActiveTrackingRepository
     * implementation.
     */
    @Provides
    fun provideTemplateRepository(activeTrackingService: ActiveTrackingService): TrackingRepository =
        ActiveTrackingRepository(activeTrackingService)
}
