package app.assetgroup.di

import android.content.Context
import dagger.Module

/**
 * Keeps the Context given when the component is built; declares no providers.
 */
@Module
class AssetGroupModule (private val context: Context) {
}
