package app.addqty.di

import android.content.Context
import dagger.Module

/**
 * Holds the context; the interactors read it back through dataComponent.dataModule.
 */
@Module
class BelriTraDataModule(private val context: Context)
