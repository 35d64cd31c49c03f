/*
 * Completes a SingleEmitter with stored recent records converted by toAssetGroups. The repository
 * passes it as the success consumer of its child recent-group subscriptions, both live and
 * offline.
 */
package app.assetgroup.repository

import app.assetgroup.datamodel2.toAssetGroups
import com.am.shared.assetgroup.model.storage.record.RecentAssetGroupRecord
import io.reactivex.SingleEmitter
import io.reactivex.functions.Consumer

internal class RecentChildAssetGroupsCollector<T : Any>(
    private val emitter: SingleEmitter<T>
) : Consumer<List<RecentAssetGroupRecord>> {
    override fun accept(t: List<RecentAssetGroupRecord>) {
        emitter.onSuccess(t.toAssetGroups() as T)
    }

}
