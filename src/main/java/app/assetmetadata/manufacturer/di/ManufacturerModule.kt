package app.assetmetadata.manufacturer.di

import android.content.Context
import dagger.Module

/**
 * Dagger module of the manufacturer feature.
 */

@Module
class ManufacturerModule(val context: Context) {
}
