/*
 * Deletes, inside a Realm write transaction, the entry at position maxRecords - 1 of results that
 * the repository sorts newest first, which is the oldest entry when the list is full. The
 * repository runs it only after finding exactly maxRecords entries, so with maxRecords 3 it
 * removes index 2.
 */
package app.manufacturer.storage.dao

import com.am.shared.manufacturer.model.storage.record.RecentManufacturerRecord
import io.realm.Realm
import io.realm.RealmResults

public class DeleteOldestRecordTransaction : Realm.Transaction {
    private final var repository: RecentManufacturerRepository
    private final var records: RealmResults<RecentManufacturerRecord>

    public override fun execute(realm: Realm) {
        // Records are sorted newest first, so the last slot holds the oldest one.
        val oldestRecord: RecentManufacturerRecord? = this.records.get(this.repository.maxRecords - 1)
        if (oldestRecord != null) {
            oldestRecord.deleteFromRealm()
        }

    }

    public constructor(recentManufacturerDAO: RecentManufacturerRepository, records: RealmResults<RecentManufacturerRecord>, newRecord: RecentManufacturerRecord) {
        this.repository = recentManufacturerDAO
        this.records = records
    }

}
