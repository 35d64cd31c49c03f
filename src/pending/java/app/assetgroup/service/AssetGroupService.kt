package app.assetgroup.service

import app.assetgroup.service.model.AddAssetGroupPayload
import app.assetgroup.service.model.AddAssetGroupResponse
import app.assetgroup.service.model.ListGroupResponse
import app.assetgroup.service.model.RecentStatusAssetGroupResponse
import app.assetgroup.service.model.SearchGroupResponse
import io.reactivex.Single

/**
 * Every result is delivered on the Android main thread. The only exception is the early error for
 * empty recent ids, which does not pass through the schedulers.
 */
interface AssetGroupService {

    fun addAssetGroup(payload: AddAssetGroupPayload): Single<AddAssetGroupResponse>

    /**
     * offset and limit are sent to the server unchecked.
     */
    fun searchChildAssetGroups(offset: Int, limit: Int, searchParam: String): Single<SearchGroupResponse>

    fun getRecentStatusAssetGroup(groupIds: String): Single<RecentStatusAssetGroupResponse>

    fun getParentAssetGroup(): Single<ListGroupResponse>

    fun getChildAssetGroups(): Single<ListGroupResponse>
}
