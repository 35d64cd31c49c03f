package app.manufacturer.di

import android.content.Context
import dagger.Module

/**
 * The module is constructed with a context by ManufacturerInteractor, not by Dagger itself.
 */
@Module
internal class ManufacturerEnvironmentModule(private val context: Context) {
}
