/*
 * Wraps the response-to-AssetGroup list conversion as an RxJava Function, so the repository can
 * pass it straight to map on the parent-groups response.
 */
package app.assetgroup.repository

import app.assetgroup.datamodel2.AssetGroup
import app.assetgroup.datamodel2.convertGroupResponseListToAssetGroupList as toAssetGroupList
import app.assetgroup.datamodel3.ListGroupResponse
import io.reactivex.functions.Function

internal object ParentAssetGroupsMapper : Function<ListGroupResponse, List<AssetGroup>> {
    override fun apply(t: ListGroupResponse): List<AssetGroup> = t.toAssetGroupList()
}
