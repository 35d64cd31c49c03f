/*
 * Maps stored group item records to non-parent AssetGroup values and wraps them in AssetGroups.
 */
package app.assetgroup.repository

import app.assetgroup.datamodel2.AssetGroup
import app.assetgroup.datamodel2.AssetGroups
import com.am.shared.assetgroup.model.storage.record.AssetGroupItemRecord
import io.reactivex.functions.Function

object ChildAssetGroupsMapper : Function<List<AssetGroupItemRecord>, AssetGroups> {
    override fun apply(list: List<AssetGroupItemRecord>): AssetGroups {
        val groups = list.map {
            AssetGroup(it.groupName, it.groupId, it.parentId, false)
        }
        // totalRecords is the size of the mapped list, so it counts only the records passed in.
        return AssetGroups(groups.size, groups)
    }
}
