/*
 * Builds the asset list's view model and row converter; the factory classes below call these
 * methods each time they are asked for one.
 */
package assetlist.di

import app.asset.data.AppliedSortAndFilters
import app.asset.domain.AssetService
import assetlist.view.AllAssetsViewDataConverter
import assetlist.viewmodel.AllAssetListViewModel

/**
 * Provides the asset list screens' view model and row converter.
 */
class AssetListModule {

    fun provideViewModel(assetService: AssetService, appliedSortAndFilters: AppliedSortAndFilters): AllAssetListViewModel =
        AllAssetListViewModel(assetService, appliedSortAndFilters)

    /**
     * A new converter on every call.
     */
    fun provideViewDataConverter(): AllAssetsViewDataConverter = AllAssetsViewDataConverter()
}
