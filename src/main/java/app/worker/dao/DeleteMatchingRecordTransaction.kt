/*
 * Deletes, inside a Realm transaction, the first record in the given results whose workerId equals
 * that of the given record, if there is one.
 */
package app.worker.dao

import com.am.shared.worker.model.storage.records.RecentWorkerRecord
import io.realm.Realm
import io.realm.RealmResults

class DeleteMatchingRecordTransaction(
    private val results: RealmResults<RecentWorkerRecord>,
    workerStorage: RecentWorkerDAO,
    private val record: RecentWorkerRecord
) : Realm.Transaction {
    override fun execute(realm: Realm) {
        results.firstOrNull { beerRecord ->
            beerRecord.workerId == record.workerId
        }?.deleteFromRealm()
    }
}
