package assetlist.di

import app.asset.data.AppliedSortAndFilters
import assetlist.view.AssetFlowController

/**
 * Provides the asset list screens' navigation and the holder of the sort and filter they apply
 * (the view model's dependency; it starts with no sort field and no filters).
 */
class AssetFlowModule {

    fun provideAssetFlowController(): AssetFlowController = AssetFlowController()

    fun provideViewModelDependency(): AppliedSortAndFilters = AppliedSortAndFilters()
}
