package app.assets.di

import javax.inject.Scope

/**
 * Scope of the asset-tracking component: one instance of a scoped binding per component.
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class PositionTrackingScope
