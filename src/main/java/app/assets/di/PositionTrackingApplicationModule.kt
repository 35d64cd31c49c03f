package app.assets.di

import dagger.Module

/**
 * Module included by the asset-tracking component's modules; it binds nothing of its own.
 */
@Module
internal class PositionTrackingApplicationModule
