package assetlist.repository

import app.assetlist.model.AssetParameterItem
import app.assetlist.model.AssetsModel
import io.reactivex.Single

/**
 * Interface for repository class
 */
interface AssetListSource {
    /**
     * Loads assets.
     *
     * @param assetParameterItem is a class having all query parameters
     * @param filter Optional parameter. Apply fields on which should data be filtered
     */
    fun refreshAssets(
        assetParameterItem: AssetParameterItem,
        filter: List<String>?
    ): Single<AssetsModel>

    /**
     * Loads child assets.
     *
     * @param assetParameterItem is a class having all query parameters
     * @param filter Optional parameter. Apply fields on which should data be filtered
     */
    fun loadAssets(
        assetParameterItem: AssetParameterItem,
        filter: List<String>?
    ): Single<AssetsModel>

    /**
     * Search assets.
     *
     * @param assetParameterItem is a class having all query parameters
     * @param searchParam Search keyword
     * @param filter Optional parameter. Apply fields on which should data be filtered
     */
    fun searchAssets(
        assetParameterItem: AssetParameterItem,
        searchParam: String,
        filter: List<String>?
    ): Single<AssetsModel>
}
