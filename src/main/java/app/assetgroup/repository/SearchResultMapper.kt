/*
 * Converts a search response into AssetGroups, marking every result as a non-parent group and
 * reporting a total only when results are present.
 */
package app.assetgroup.repository

import app.assetgroup.datamodel2.AssetGroup
import app.assetgroup.datamodel2.AssetGroups
import app.assetgroup.datamodel3.SearchGroupResponse
import io.reactivex.functions.Function

internal object SearchResultMapper : Function<SearchGroupResponse, AssetGroups> {
    override fun apply(t: SearchGroupResponse): AssetGroups {
        val list = arrayListOf<AssetGroup>()
        // Null and empty result lists both produce totalRecords 0 with an empty groups list. For
        // example, a null list with totalRecords 5 still yields 0.
        t.assetGroupResponses?.run {
            if (this.isNotEmpty()) {
                for (response in this) {
                    list.add(
                        AssetGroup(
                            groupName = response.groupName,
                            groupId = response.groupId,
                            parentGroupId = response.parentGroupId,
                            isParent = false
                        )
                    )
                }
                // totalRecords is copied from the response rather than counted from the list, so
                // it may differ from the number of groups in this page.
                return AssetGroups(
                    totalRecords = t.totalRecords,
                    groups = list
                )
            } else {
                return AssetGroups(
                    totalRecords = 0,
                    groups = list
                )
            }

        } ?: run {
            return AssetGroups(
                totalRecords = 0,
                groups = list
            )
        }

    }
}
