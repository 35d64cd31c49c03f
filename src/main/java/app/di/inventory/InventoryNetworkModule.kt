package app.di.inventory

import android.content.Context

/**
 * Keeps a Context but exposes nothing from it.
 */
class InventoryNetworkModule(
    private val context: Context
)
