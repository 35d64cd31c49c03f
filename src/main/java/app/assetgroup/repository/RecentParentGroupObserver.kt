/*
 * Does the same forwarding as the child observer, but the emitted AssetGroup values are marked as
 * parents; errors reach the emitter unchanged.
 */
package app.assetgroup.repository

import app.assetgroup.datamodel2.AssetGroup
import app.assetgroup.datamodel2.toParentAssetGroups
import com.am.shared.assetgroup.model.storage.record.RecentAssetGroupRecord
import io.reactivex.SingleEmitter
import io.reactivex.observers.DisposableSingleObserver

class RecentParentGroupObserver(
    private val downstream: SingleEmitter<List<AssetGroup>>
) : DisposableSingleObserver<List<RecentAssetGroupRecord>>() {

    override fun onSuccess(parrentGroupRecordList: List<RecentAssetGroupRecord>) {
        // toParentAssetGroups sets isParent true on each group and keeps record order.
        downstream.onSuccess(parrentGroupRecordList.toParentAssetGroups())
    }

    override fun onError(e: Throwable) {
        downstream.onError(e)
    }
}
