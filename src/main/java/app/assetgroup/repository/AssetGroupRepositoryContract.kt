package app.assetgroup.repository

import app.assetgroup.datamodel2.AddAssetGroup
import app.assetgroup.datamodel2.AssetGroup
import app.assetgroup.datamodel2.AssetGroups
import app.assetgroup.datamodel3.AddAssetGroupResponse
import io.reactivex.Completable
import io.reactivex.Single

/**
 * The asset group repository as the asset group interactors and the cache sync use it;
 * AssetGroupRepository implements it (service first, local store as the offline fallback).
 */
interface AssetGroupRepositoryContract {

    fun getParentAssetGroups(cacheEnabled: Boolean): Single<List<AssetGroup>>

    fun getChildAssetGroups(cacheEnabled: Boolean = false): Single<List<AssetGroup>>

    fun getRecentParentAssetGroups(): Single<List<AssetGroup>>

    fun getRecentChildAssetGroups(): Single<List<AssetGroup>>

    fun searchChildAssetGroups(pageNumber: Int, pageSize: Int, searchValue: String): Single<AssetGroups>

    fun saveRecentGroup(assetGroup: AssetGroup): Completable

    fun addAssetGroup(addAssetGroup: AddAssetGroup): Single<AddAssetGroupResponse>

    fun clear(): Completable
}
