package app.di.inventory

import android.content.Context

/**
 * Keeps a Context but exposes nothing from it.
 */
class InventoryEnvironmentModule(
    private val context: Context
)
