/*
 * Deletes the result at index maxRecentGroups minus one in a Realm transaction; with three
 * newest-first parent results, that is the oldest entry.
 */
package app.assetgroup.dao

import com.am.shared.assetgroup.model.storage.record.RecentAssetGroupRecord
import io.realm.Realm
import io.realm.RealmResults

class DeleteLastParentTransaction(
        private val results: RealmResults<RecentAssetGroupRecord>,
        private val dao: RecentAssetGroupDao,
        record: RecentAssetGroupRecord
) : Realm.Transaction {
    override fun execute(realm: Realm) {
        results.run {
            this[dao.maxRecentGroups - 1]?.deleteFromRealm()
        }
    }
}
