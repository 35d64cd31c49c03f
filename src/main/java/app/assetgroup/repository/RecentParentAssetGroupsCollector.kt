/*
 * Completes a SingleEmitter with stored recent records converted by toParentAssetGroups. It serves
 * as the success consumer of the repository's parent recent-group subscriptions, both live and
 * offline.
 */
package app.assetgroup.repository

import app.assetgroup.datamodel2.toParentAssetGroups
import com.am.shared.assetgroup.model.storage.record.RecentAssetGroupRecord
import io.reactivex.SingleEmitter
import io.reactivex.functions.Consumer

internal class RecentParentAssetGroupsCollector<T : Any>(
    private val emitter: SingleEmitter<T>
) : Consumer<List<RecentAssetGroupRecord>> {
    override fun accept(t: List<RecentAssetGroupRecord>) {
        emitter.onSuccess(t.toParentAssetGroups() as T)
    }

}
