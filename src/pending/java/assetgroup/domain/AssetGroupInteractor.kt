package assetgroup.domain

import app.assetgroup.datamodel2.AssetGroup
import app.assetgroup.datamodel2.AssetGroups
import z.b.t

/**
 * Read side for asset groups; every query hands back its result wrapped in t.
 */
interface AssetGroupInteractor {
    fun getCachedAssetGroups(): t<List<AssetGroup>>
    fun getRecentAssetGroups(): t<List<AssetGroup>>
    fun getRemoteAssetGroups(): t<List<AssetGroup>>
    fun getAssetGroups(): t<List<AssetGroup>>
    fun searchAssetGroups(pageNumber: Int, pageSize: Int, searchParam: String): t<AssetGroups>
}
