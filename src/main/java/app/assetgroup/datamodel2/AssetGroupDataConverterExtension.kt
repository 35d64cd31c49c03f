/*
 * Turns group responses and recent-group records into AssetGroup values, joins recent ids into one
 * string, and picks the ids of groups reported as gone.
 */
package app.assetgroup.datamodel2

import app.assetgroup.datamodel3.ListGroupResponse
import app.assetgroup.datamodel3.RecentStatusAssetGroupResponse
import com.am.shared.assetgroup.model.storage.record.RecentAssetGroupRecord

@JvmField
val SEPARATOR = ","

internal fun ListGroupResponse.convertGroupResponseListToAssetGroupList(): List<AssetGroup> =
    assetGroupResponses.orEmpty().map { AssetGroup(it.groupName, it.groupId, it.parentGroupId, false) }

// Comma-separated ids of the recent groups
internal fun List<RecentAssetGroupRecord>.getRecentGroupIds(): String =
    StringBuilder().apply {
        this@getRecentGroupIds.forEach {
            // isNotEmpty checks the builder, so the separator goes before every id but the first:
            // ids 3 and 7 give "3,7", and an empty list gives an empty string.
            if (isNotEmpty()) {
                append(SEPARATOR)
            }
            append(it.groupId)
        }
    }.toString()

fun RecentAssetGroupRecord.toAssetGroup(
    isParent: Boolean
): AssetGroup =
    AssetGroup(groupName, groupId, parentId, isParent)

// Ids of the recent groups that no longer exist
internal fun RecentStatusAssetGroupResponse.toBeDeleted(): List<Int> =
    assetGroupResponses.orEmpty().filter { !it.isGroupExist }.map { it.groupId }.toList()

/**
 * A null list maps to an empty list; every group gets isParent false here, while
 * toParentAssetGroups below sets it true.
 */
internal fun List<RecentAssetGroupRecord>?.toAssetGroups(): List<AssetGroup> =
    this?.map { it.toAssetGroup(false) }?.toList() ?: emptyList()

internal fun List<RecentAssetGroupRecord>?.toParentAssetGroups(): List<AssetGroup> =
    this?.map { it.toAssetGroup(true) }?.toList() ?: emptyList()
