package app.featuretoggles.di

import android.content.Context

/**
 * Feature toggle module holding the context it was created with.
 */
class FeatureToggleModule(
    val context: Context,
)
