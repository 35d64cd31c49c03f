package app.worker.dao

import com.am.shared.worker.model.storage.records.RecentWorkerRecord
import io.realm.Realm
import io.realm.RealmResults

/**
 * Requires results to hold at least maxRecords entries. With 3 entries, index 2 is the oldest.
 */
class DeleteOldestRecordTransaction(
    private val results: RealmResults<RecentWorkerRecord>,
    private val workerStorage: RecentWorkerDAO,
    record: RecentWorkerRecord
) : Realm.Transaction {
    override fun execute(realm: Realm) {
        // Results are sorted newest first, so the last slot holds the oldest entry.
        results[workerStorage.maxRecords - 1]?.deleteFromRealm()
    }
}
