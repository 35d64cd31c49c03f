/*
 * Forwards the result of a recent-group record query to a SingleEmitter, turning records into
 * non-parent AssetGroup values; errors pass through unchanged.
 */
package app.assetgroup.repository

import app.assetgroup.datamodel2.AssetGroup
import app.assetgroup.datamodel2.toAssetGroups
import com.am.shared.assetgroup.model.storage.record.RecentAssetGroupRecord
import io.reactivex.SingleEmitter
import io.reactivex.observers.DisposableSingleObserver

class RecentChildGroupObserver(
    private val downstream: SingleEmitter<List<AssetGroup>>
) : DisposableSingleObserver<List<RecentAssetGroupRecord>>() {

    override fun onSuccess(childGroupRecordList: List<RecentAssetGroupRecord>) {
        // toAssetGroups sets isParent false on every group and keeps record order.
        downstream.onSuccess(childGroupRecordList.toAssetGroups())
    }

    override fun onError(e: Throwable) {
        downstream.onError(e)
    }
}
