/*
 * RxJava mapping function that turns stored group item records into AssetGroup values in the same
 * order, each with isParent false.
 */
package app.assetgroup.repository

import app.assetgroup.datamodel2.AssetGroup
import com.am.shared.assetgroup.model.storage.record.AssetGroupItemRecord
import io.reactivex.functions.Function

object AssetGroupListMapper : Function<List<AssetGroupItemRecord>, List<AssetGroup>> {
    override fun apply(list: List<AssetGroupItemRecord>): List<AssetGroup> {
        return list.map {
            AssetGroup(it.groupName, it.groupId, it.parentId, false)
        }
    }
}
