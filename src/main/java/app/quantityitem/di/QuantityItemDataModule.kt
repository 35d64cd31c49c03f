package app.quantityitem.di

import android.content.Context

/**
 * context is a plain parameter, not a property, so no member can read it later.
 */
class QuantityItemDataModule(context: Context)
