/*
 * Implements AssetListSource by forwarding each call to an AssetListGateway and returning its
 * Single unchanged, with no caching or mapping. refreshAssets goes to the gateway's getAssets,
 * loadAssets to getChildAssets, and searchAssets to searchAssets with the search term passed
 * through.
 */
package assetlist.repository

import app.assetlist.model.AssetParameterItem
import app.assetlist.model.AssetsModel
import asset.list.service.AssetListGateway
import io.reactivex.Single

/**
 * Repository class to get the data from the service
 */
class AssetListRepository(assetListService: AssetListGateway) : AssetListSource {

    private val assetListApi = assetListService

    override fun refreshAssets(
        assetParameterItem: AssetParameterItem,
        filter: List<String>?
    ):
            Single<AssetsModel> = assetListApi.getAssets(assetParameterItem, filter)

    /**
     * A null filter is handed on as is; this layer does not replace it.
     */
    override fun loadAssets(
        assetParameterItem: AssetParameterItem,
        filter: List<String>?
    ): Single<AssetsModel> = assetListApi.getChildAssets(assetParameterItem, filter)

    override fun searchAssets(
        assetParameterItem: AssetParameterItem,
        searchParam: String,
        filter: List<String>?
    ): Single<AssetsModel> {
        return assetListApi.searchAssets(assetParameterItem, searchParam, filter)
    }
}
