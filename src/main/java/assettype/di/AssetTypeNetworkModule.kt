package assettype.di

import android.content.Context
import dagger.Module

/**
 * Module for providing dependencies to the AssetType network layer.
 *
 * @param context context
 */
@Module
class AssetTypeNetworkModule(val context: Context) {

}
