package assettype.di

import android.content.Context
import dagger.Module

/**
 * Module for feature-specific 'environment' variables.
 *
 * @param context context
 */
@Module
class AssetTypeEnvironmentModule(val context: Context) {

}
