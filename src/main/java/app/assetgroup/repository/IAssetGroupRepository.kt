/*
 * Declares the asset group data operations as RxJava Single or Completable calls: reading child,
 * parent and recent groups, saving a recent group, adding a group, searching children and
 * clearing.
 */
package app.assetgroup.repository

import app.assetgroup.datamodel2.AddAssetGroup
import app.assetgroup.datamodel2.AssetGroup
import app.assetgroup.datamodel2.AssetGroups
import app.assetgroup.datamodel3.AddAssetGroupResponse
import io.reactivex.Completable
import io.reactivex.Single

interface IAssetGroupRepository {

    fun getChildAssetGroups(): Single<List<AssetGroup>>

    fun getRecentGroups(): Single<List<AssetGroup>>
    fun saveRecentGroup(assetGroup: AssetGroup): Completable

    fun addAssetGroup(assetGroup: AddAssetGroup): Single<AddAssetGroupResponse>

    fun getParentAssetGroups(refresh: Boolean): Single<List<AssetGroup>>
    fun getRecentParentGroups(refresh: Boolean): Single<List<AssetGroup>>

    /**
     * Search results come back as AssetGroups, carrying a record count along with the list.
     */
    fun searchChildAssetGroups(parentId: Int, groupId: Int, query: String): Single<AssetGroups>
    fun clear(): Completable
}
