/*
 * Deletes, in one Realm transaction, the recent parent group whose groupId matches the given
 * record; if none matches, nothing is deleted.
 */
package app.assetgroup.dao

import com.am.shared.assetgroup.model.storage.record.RecentAssetGroupRecord
import io.realm.Realm
import io.realm.RealmResults

class DeleteParentGroupTransaction(
        private val results: RealmResults<RecentAssetGroupRecord>,
        dao: RecentAssetGroupDao,
        private val record: RecentAssetGroupRecord
) : Realm.Transaction {
    override fun execute(realm: Realm) {
        results.run {
            find { it.groupId == record.groupId }?.deleteFromRealm()
        }
    }
}
