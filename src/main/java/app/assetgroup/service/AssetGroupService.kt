/*
 * Defines the asset group operations the app calls, each returning a single-value Rx stream;
 * AssetGroupServiceImpl builds the requests for the Retrofit interfaces and sets the threads.
 */
package app.assetgroup.service

import app.assetgroup.datamodel3.AddAssetGroupPayload
import app.assetgroup.datamodel3.AddAssetGroupResponse
import app.assetgroup.datamodel3.ListGroupResponse
import app.assetgroup.datamodel3.RecentStatusAssetGroupResponse
import app.assetgroup.datamodel3.SearchGroupResponse
import io.reactivex.Single

interface AssetGroupService {

    fun addAssetGroup(payload: AddAssetGroupPayload): Single<AddAssetGroupResponse>

    fun searchChildAssetGroups(offset: Int, limit: Int, searchParam: String): Single<SearchGroupResponse>

    fun getRecentStatusAssetGroup(groupIds: String): Single<RecentStatusAssetGroupResponse>

    fun getParentAssetGroup(): Single<ListGroupResponse>

    fun getChildAssetGroups(): Single<ListGroupResponse>
}
