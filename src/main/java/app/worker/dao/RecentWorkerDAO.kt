/*
 * Keeps a short, newest-first list of recent worker records in Realm and exposes it through RxJava
 * types. Saving runs two transactions against the sorted results, one dropping any entry with the
 * same workerId and one evicting the oldest once the list is full, and then inserts the new record
 * in a third. Each operation runs inside its Completable or Single creator, so Realm is touched
 * only on subscription, and failures go to the emitter.
 */
package app.worker.dao

import app.storage.StorageProvider
import com.am.shared.worker.model.storage.records.RecentWorkerRecord
import io.reactivex.Completable
import io.reactivex.Single
import io.realm.Realm
import io.realm.RealmResults
import io.realm.Sort

class RecentWorkerDAO(
    private val persistenceStorage: StorageProvider
) : RecentWorkerDaoApi {
    private val workerIdKey = "workerId"
    private val timestampKey = "dateTimeStamp"
    /**
     * Cap on stored entries; DeleteOldestRecordTransaction also reads it to find the last index of
     * the sorted results.
     */
    internal val maxRecords = 3

    override fun save(recentWorkerRecord: RecentWorkerRecord): Completable {
        return Completable.create { emitter ->
            val results = queryAllSorted()

            // Drop any existing entry for this worker and evict the oldest one once the limit is reached.
            results.realm?.executeTransaction(
                DeleteMatchingRecordTransaction(
                    results = results,
                    workerStorage = this,
                    record = recentWorkerRecord
                )
            )

            // Example: with three stored records and a new worker nothing matched, size is still
            // 3, so index 2, the oldest under the descending sort, is deleted before the insert.
            if (results.size == maxRecords) {
                results.realm.executeTransaction(
                    DeleteOldestRecordTransaction(
                        results = results,
                        workerStorage = this,
                        record = recentWorkerRecord
                    )
                )
            }

            getRealm().also { realm ->
                try {
                    realm.beginTransaction()
                    realm.insertOrUpdate(recentWorkerRecord)
                    realm.commitTransaction()
                    emitter.onComplete()
                } catch (e: Exception) {
                    // A failure after beginTransaction leaves the write open, so it is cancelled
                    // before the error is emitted.
                    if (realm.isInTransaction) {
                        realm.cancelTransaction()
                    }
                    emitter.onError(e)
                }
            }
        }
    }

    override fun clear(): Completable {
        return Completable.create {
            val results = createQuery()?.findAll()
            getRealm().also { realm ->
                try {
                    realm.beginTransaction()
                    results?.deleteAllFromRealm()
                    realm.commitTransaction()
                    it.onComplete()
                } catch (e: Exception) {
                    if (realm.isInTransaction) {
                        realm.cancelTransaction()
                    }
                    it.onError(e)
                }
            }
        }
    }

    private fun queryAllSorted(): RealmResults<RecentWorkerRecord> {
        // Newest first by dateTimeStamp, which both the eviction in save and the order returned by
        // get rely on.
        return createQuery().sort(timestampKey, Sort.DESCENDING).findAll()
    }

    private fun getRealm(): Realm = persistenceStorage.getFresh() as Realm

    private fun createQuery() = getRealm().where(
        RecentWorkerRecord::class.java
    )

    override fun get(): Single<List<RecentWorkerRecord>> {
        return Single.create { emitter ->
            try {
                // RealmResults is itself a List, so the query result is emitted as is.
                val recentWorkers: List<RecentWorkerRecord> = queryAllSorted()
                emitter.onSuccess(recentWorkers)
            } catch (e: Exception) {
                emitter.onError(e)
            }
        }
    }

    override fun delete(workerIdList: List<Int>): Single<Boolean> {
        return Single.create { emitter ->
            try {
                // Matches every record whose workerId is in the given list, so one transaction
                // removes them all.
                val results: RealmResults<RecentWorkerRecord>? =
                    createQuery()?.let { query ->
                        query.`in`(workerIdKey, workerIdList.toTypedArray())?.findAll()
                    }

                getRealm().also { realm ->
                    realm.beginTransaction()
                    results?.deleteAllFromRealm()
                    realm.commitTransaction()
                    // Emits true whenever the commit succeeds, including when no record matched.
                    emitter.onSuccess(true)
                }
            } catch (e: Exception) {
                emitter.onError(e)
            }
        }
    }
}
