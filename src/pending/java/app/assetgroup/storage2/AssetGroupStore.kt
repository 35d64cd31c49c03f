package app.assetgroup.storage2

import com.am.shared.assetgroup.model.storage.record.AssetGroupItemRecord
import com.am.shared.assetgroup.model.storage.record.RecentAssetGroupRecord
import z.b.b
import z.b.t

internal interface AssetGroupStore {

    /**
     * AssetGroupStorage deletes the recent groups with these ids.
     */
    fun checkGroupIds(groupIds: List<Int>): t<Boolean>

    fun saveRecentAssetGroup(
        recentChildAssetGroup: RecentAssetGroupRecord,
        isParent: Boolean,
    ): b

    fun getRecentAssetGroups(isParent: Boolean): t<List<RecentAssetGroupRecord>>

    fun getAssetGroupItems(isParent: Boolean): t<List<AssetGroupItemRecord>>

    /**
     * Drops recent groups whose id matches no asset group item for the same isParent, then returns
     * the remaining recent groups.
     */
    fun validateAndGetRecentGroups(isParent: Boolean): t<List<RecentAssetGroupRecord>>

    fun addAssetGroupItems(assetGroupItemRecordList: List<AssetGroupItemRecord>): b

    fun clearAll(): b

    fun searchAssetGroups(
        offset: Int,
        limit: Int,
        searchParam: String,
    ): t<List<AssetGroupItemRecord>>
}
