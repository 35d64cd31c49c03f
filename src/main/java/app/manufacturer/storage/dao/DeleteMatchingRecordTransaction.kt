/*
 * Deletes, inside a Realm write transaction, the stored record whose id equals the id of a record
 * about to be saved; the repository runs it before inserting that record. The results are scanned
 * in their given order, only the first match is removed, and when none matches nothing changes.
 */
package app.manufacturer.storage.dao

import com.am.shared.manufacturer.model.storage.record.RecentManufacturerRecord
import io.realm.Realm
import io.realm.RealmResults

public class DeleteMatchingRecordTransaction : Realm.Transaction {
    private final var recordList: RealmResults<RecentManufacturerRecord>
    private final var newRecord: RecentManufacturerRecord

    public override fun execute(realm: Realm) {
        val iterator: Iterator<RecentManufacturerRecord> = this.recordList.iterator()
        var record: RecentManufacturerRecord? = null
        while (iterator.hasNext()) {
            val candidate: RecentManufacturerRecord = iterator.next()
            if (candidate.id == this.newRecord.id) {
                record = candidate
                break
            }
        }

        if (record != null) {
            record.deleteFromRealm()
        }

    }

    public constructor(recentManufacturerDAO: RecentManufacturerRepository, recordList: RealmResults<RecentManufacturerRecord>, newRecord: RecentManufacturerRecord) {
        this.recordList = recordList
        this.newRecord = newRecord
    }
}
