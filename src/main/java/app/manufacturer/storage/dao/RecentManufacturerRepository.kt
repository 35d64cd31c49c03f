/*
 * Keeps a capped list of recently used manufacturer records in Realm, at most three, read back
 * newest first by timestamp. Every operation is wrapped in an RxJava Completable or Single whose
 * body runs on subscription and opens a Realm through the storage provider whenever it needs one.
 * Saving first removes any stored record with the same id and, when the list is full, the oldest
 * one, using the two transaction classes. It then inserts the new record in its own transaction.
 */
package app.manufacturer.storage.dao

import app.exceptions.DBException
import app.storage.StorageProvider
import com.am.shared.manufacturer.model.storage.record.RecentManufacturerRecord
import io.reactivex.Completable
import io.reactivex.Single
import io.realm.Realm
import io.realm.RealmQuery
import io.realm.RealmResults
import io.realm.Sort

public class RecentManufacturerRepository : RecentManufacturerDataSource {
    private final var storage: StorageProvider
    /**
     * Names of the record fields used in queries; they must match the field names on
     * RecentManufacturerRecord, or Realm rejects the query.
     */
    private final var timeStampFieldName: String
    private final var idFieldName: String
    /**
     * Upper bound on stored records, also read by DeleteOldestRecordTransaction to locate the
     * oldest entry.
     */
    public final val maxRecords: Int

    public override fun clear(): Completable {
        // Deletes every stored record in one transaction; if anything throws, an open transaction
        // is cancelled before the error reaches the subscriber.
        val completable: Completable = Completable.create { emitter ->
            val results: RealmResults<RecentManufacturerRecord>? = this.openRealm().where(RecentManufacturerRecord::class.java).findAll()
            val realm: Realm = this.openRealm()

            try {
                realm.beginTransaction()
                if (results != null) {
                    results.deleteAllFromRealm()
                }

                realm.commitTransaction()
                emitter.onComplete()
            } catch (exception: Exception) {
                if (realm.isInTransaction()) {
                    realm.cancelTransaction()
                }

                emitter.onError(exception)
            }

        }
        return completable
    }

    public override fun deleteRecentManufacturers(manufacturerIds: MutableList<Int>): Single<Boolean> {
        val result: Single<Boolean> = Single.create<Boolean> { emitter ->
            try {
                val query: RealmQuery<RecentManufacturerRecord>? = this.recentManufacturerQuery()
                // Narrows the query to records whose id is in the given list, so ids with no
                // stored record are simply ignored.
                val results: RealmResults<RecentManufacturerRecord>? = query?.`in`(
                    this.idFieldName,
                    manufacturerIds.toTypedArray()
                )?.findAll()

                val realm: Realm = this.openRealm()
                realm.beginTransaction()
                if (results != null) {
                    results.deleteAllFromRealm()
                }

                realm.commitTransaction()
                // Emits true only after the commit succeeds; failures go to onError rather than
                // emitting false.
                emitter.onSuccess(true)
            } catch (exception: Exception) {
                emitter.onError(exception)
            }
        }
        return result
    }

    public override fun getRecentManufacturers(): Single<MutableList<RecentManufacturerRecord>> {
        val result: Single<MutableList<RecentManufacturerRecord>> = Single.create<MutableList<RecentManufacturerRecord>> { emitter ->
            try {
                val records: RealmResults<RecentManufacturerRecord> = this.findSortedRecords()
                emitter.onSuccess(records)
            } catch (exception: Exception) {
                // Any failure is replaced by a DBException with a fixed message, so the original
                // cause does not reach the subscriber.
                emitter.onError(DBException("No manufacturer record found."))
            }
        }
        return result
    }

    public override fun saveRecentManufacturer(recentManufacturerRecord: RecentManufacturerRecord): Completable {
        val completable: Completable = Completable.create { emitter ->
            try {
                val records: RealmResults<RecentManufacturerRecord> = this.findSortedRecords()
                val protectFromLimit: Realm = this.openRealm()
                protectFromLimit.executeTransaction(
                    DeleteMatchingRecordTransaction(
                        this,
                        records,
                        recentManufacturerRecord
                    )
                )
                // Example: with maxRecords 3 and three stored records of other ids, nothing
                // matches, the list is full, and the oldest at index 2 is removed before the new
                // record is inserted, leaving three.
                if (records.size == this.maxRecords) {
                    protectFromLimit.executeTransaction(
                        DeleteOldestRecordTransaction(
                            this,
                            records,
                            recentManufacturerRecord
                        )
                    )
                }
            } catch (exception: Exception) {
                // Trimming old records is best effort; the record is still saved below.
            }

            val realm: Realm = this.openRealm()

            try {
                realm.beginTransaction()
                // Writes the record, overwriting any stored object with the same primary key.
                realm.insertOrUpdate(recentManufacturerRecord)
                realm.commitTransaction()
                emitter.onComplete()
            } catch (exception: Exception) {
                if (realm.isInTransaction()) {
                    realm.cancelTransaction()
                }

                emitter.onError(exception)
            }
        }
        return completable
    }

    /**
     * Orders by the timestamp field descending, so index 0 is the newest record and the last index
     * is the oldest.
     */
    private final fun findSortedRecords(): RealmResults<RecentManufacturerRecord> {
        val records: RealmResults<RecentManufacturerRecord> =
            this.recentManufacturerQuery().sort(this.timeStampFieldName, Sort.DESCENDING).findAll()
        return records
    }

    private final fun recentManufacturerQuery(): RealmQuery<RecentManufacturerRecord> {
        return this.openRealm().where(RecentManufacturerRecord::class.java)
    }

    private fun openRealm(): Realm {
        // The provider's value is cast to Realm; anything else throws ClassCastException.
        val any = this.storage.get()
        return any as Realm
    }

    public constructor(storageDB: StorageProvider) {
        this.storage = storageDB
        this.timeStampFieldName = "timeStamp"
        this.idFieldName = "id"
        this.maxRecords = 3
    }

}
