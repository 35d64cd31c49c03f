/*
 * Declares storage for asset group items and recent groups as RxJava Single and Completable
 * results, with most reads split by a parent flag. AssetGroupStorage implements it, and
 * validateAndGetRecentGroups there combines checkGroupIds, getAssetGroupItems and
 * getRecentAssetGroups.
 */
package app.assetgroup.storage2

import com.am.shared.assetgroup.model.storage.record.AssetGroupItemRecord
import com.am.shared.assetgroup.model.storage.record.RecentAssetGroupRecord
import io.reactivex.Completable
import io.reactivex.Single

internal interface AssetGroupStore {

    fun checkGroupIds(groupIds: List<Int>): Single<Boolean>

    fun saveRecentAssetGroup(
        recentChildAssetGroup: RecentAssetGroupRecord,
        isParent: Boolean,
    ): Completable

    fun getRecentAssetGroups(isParent: Boolean): Single<List<RecentAssetGroupRecord>>

    fun getAssetGroupItems(isParent: Boolean): Single<List<AssetGroupItemRecord>>

    fun validateAndGetRecentGroups(isParent: Boolean): Single<List<RecentAssetGroupRecord>>

    fun addAssetGroupItems(assetGroupItemRecordList: List<AssetGroupItemRecord>): Completable

    fun clearAll(): Completable

    /**
     * Pages by offset and limit; the implementation hands searchParam to the DAO first.
     */
    fun searchAssetGroups(
        offset: Int,
        limit: Int,
        searchParam: String,
    ): Single<List<AssetGroupItemRecord>>
}
