/*
 * Derives the tracking API endpoints from the module's Context and a new EnvironmentConfig; the
 * network module reads its baseUrl from them.
 */
package app.activetracking.di

import activetracking.endpoints.ActiveTrackingApiEndpoints
import activetracking.endpoints.ActiveTrackingEndpointsConfig
import android.content.Context
import app.config.EnvironmentConfig
import dagger.Module
import dagger.Provides

@Module
class ActiveTrackingEnvironmentModule(val context: Context) {
    @Provides
    fun providesActiveTrackingApiEndpoints(): ActiveTrackingApiEndpoints = ActiveTrackingEndpointsConfig(context, EnvironmentConfig(context)).getApiEndpoints()
}
