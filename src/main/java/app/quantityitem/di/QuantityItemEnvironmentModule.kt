package app.quantityitem.di

import android.content.Context

/**
 * Keeps context as a private property for the module's lifetime.
 */
class QuantityItemEnvironmentModule(private val context: Context)
