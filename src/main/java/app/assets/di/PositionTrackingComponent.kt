/*
 * Scoped Dagger component built from the environment module plus data and system provider
 * dependencies.
 */
package app.assets.di

import dagger.Component

@PositionTrackingScope
@Component(
    modules = [PositionTrackingEnvironmentModule::class],
    dependencies = [DataProvider::class, SystemProvider::class]
)
internal interface PositionTrackingComponent
