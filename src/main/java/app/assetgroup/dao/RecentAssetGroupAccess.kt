package app.assetgroup.dao

import com.am.shared.assetgroup.model.storage.record.RecentAssetGroupRecord
import io.reactivex.Completable
import io.reactivex.Single

/**
 * Stores recent asset groups as two separate lists, parent and child, chosen by the isParent flag;
 * saving to one list never changes the other, and each list is capped.
 */
interface RecentAssetGroupAccess {
    /**
     * Save a recent asset group.
     *
     * @param assetGroup The asset group to save.
     * @param isParent Flag denoting whether the asset group is for a parent asset.
     */
    fun save(assetGroup: RecentAssetGroupRecord, isParent: Boolean): Completable

    /**
     * Delete recent asset groups by the given list of group IDs.
     *
     * @param groupIds The list of group IDs corresponding to recent asset groups to delete.
     */
    fun deleteByGroupIds(groupIds: List<Int>): Single<Boolean>

    /**
     * Get a list of recent asset groups.
     *
     * @param isParent Flag denoting whether the asset group is for a parent asset.
     *
     * @return List of recent asset groups.
     */
    fun getRecentAssetGroups(isParent: Boolean): Single<List<RecentAssetGroupRecord>>

    /**
     * Clear the recent asset groups.
     */
    fun clear(): Completable
}
