/*
 * Read contract for asset groups: four getters each emit a whole list once through an RxJava
 * Single, and searchAssetGroups emits one page chosen by number, size and search text.
 */
package assetgroup.domain

import app.assetgroup.datamodel2.AssetGroup
import app.assetgroup.datamodel2.AssetGroups
import io.reactivex.Single

interface AssetGroupInteractor {
    fun getCachedAssetGroups(): Single<List<AssetGroup>>
    fun getRecentAssetGroups(): Single<List<AssetGroup>>
    fun getRemoteAssetGroups(): Single<List<AssetGroup>>
    fun getAssetGroups(): Single<List<AssetGroup>>
    fun searchAssetGroups(pageNumber: Int, pageSize: Int, searchParam: String): Single<AssetGroups>
}
