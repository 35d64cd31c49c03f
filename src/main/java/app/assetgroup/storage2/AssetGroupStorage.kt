/*
 * Implements the store over two DAOs, one for asset group items and one for recent groups, mostly
 * by direct delegation. Validation reads recent groups, collects stored items, deletes unmatched
 * recent ids, then reloads recent groups.
 */
package app.assetgroup.storage2

import androidx.annotation.VisibleForTesting
import app.assetgroup.dao.AssetGroupDao
import app.assetgroup.dao.RecentAssetGroupAccess
import com.am.shared.assetgroup.model.storage.record.AssetGroupItemRecord
import com.am.shared.assetgroup.model.storage.record.RecentAssetGroupRecord
import io.reactivex.Completable

internal class AssetGroupStorage(
    @VisibleForTesting private val assetGroupDao: AssetGroupDao,
    @VisibleForTesting private val recentAssetGroupDao: RecentAssetGroupAccess,
) : AssetGroupStore {

    override fun checkGroupIds(groupIds: List<Int>) =
        recentAssetGroupDao.deleteByGroupIds(groupIds)

    override fun saveRecentAssetGroup(
        recentChildAssetGroup: RecentAssetGroupRecord,
        isParent: Boolean,
    ) = recentAssetGroupDao.save(recentChildAssetGroup, isParent)

    override fun getRecentAssetGroups(isParent: Boolean) =
        recentAssetGroupDao.getRecentAssetGroups(isParent)

    override fun getAssetGroupItems(isParent: Boolean) = assetGroupDao.getAssetGroups(isParent)

    // Passes the ids of recent groups missing from the stored asset groups to checkGroupIds,
    // then reloads the recent groups.
    override fun validateAndGetRecentGroups(isParent: Boolean) =
        getRecentAssetGroups(isParent).flatMap { recentGroups ->
            val groupIds = mutableListOf<Int>()
            val groupItems = mutableListOf<AssetGroupItemRecord>()
            // The list is read right after subscribing, so it holds only items delivered during
            // this call; the collector ignores errors, so a failed query leaves it empty and every
            // recent group counts as missing.
            getAssetGroupItems(isParent).subscribe(AssetGroupItemCollector(groupItems))

            if (recentGroups.isNotEmpty()) {
                recentGroups.forEach { recentGroup ->
                    val existInAG =
                        groupItems.isNotEmpty() && groupItems.any { it.groupId == recentGroup.groupId }
                    if (!existInAG) {
                        // Example: recent ids 3 and 7 with stored items holding only 3 add 7. A
                        // null id throws here and fails the Single.
                        groupIds.add(recentGroup.groupId!!)
                    }
                }
            }

            // This also runs with an empty list; the next flatMap drops its Boolean and only waits
            // for success.
            checkGroupIds(groupIds)
        }.flatMap {
            getRecentAssetGroups(isParent)
        }

    override fun addAssetGroupItems(assetGroupItemRecordList: List<AssetGroupItemRecord>) =
        assetGroupDao.saveAssetGroups(assetGroupItemRecordList)

    /**
     * Recent groups clear only after asset groups finish clearing; a failure there skips the
     * second clear.
     */
    override fun clearAll(): Completable = assetGroupDao.clear().andThen(recentAssetGroupDao.clear())

    override fun searchAssetGroups(offset: Int, limit: Int, searchParam: String) =
        assetGroupDao.getSearchChildGroups(searchParam, offset, limit)
}
