/*
 * Keeps recently used locations in Realm, with at most three records per type, behind
 * RecentLocationStore. Each operation opens its own Realm from the StorageProvider and closes it
 * with use. Records are read out with copyFromRealm, so nothing Realm-managed outlives a call.
 * Writes run inside a transaction that is cancelled on failure. Queries name record fields through
 * the constants in the companion object.
 */
package app.location.recent

import android.util.Log
import app.storage.StorageProvider
import com.am.shared.locationdata.model.storage.records.RecentLocationRecord
import io.reactivex.Completable
import io.reactivex.Single
import io.realm.Realm
import io.realm.Sort

class RecentLocationDAO(private val storageDB: StorageProvider) : RecentLocationStore {

    /**
     * This is the maximum number of records kept for one type. Once a type holds this many, save
     * evicts the oldest one.
     */
    private val recordLimit: Int = 3

    /**
     * Returns a new instance on each call, and callers close it with use. The cast throws if the
     * provider returns anything other than a Realm.
     */
    private fun openRealm(): Realm = storageDB.getFresh() as Realm

    override fun findByFilter(filter: Map<String, Array<String>>): Single<List<RecentLocationRecord>> {

        // Single.just evaluates its argument at once, so the query runs when findByFilter is
        // called, not when the Single is subscribed.
        return Single.just(
            openRealm().use {
                val locations = ArrayList<RecentLocationRecord>()
                try {
                    it.where(RecentLocationRecord::class.java).run {
                        // Each entry limits the field named by its key to the listed values.
                        // Entries are combined, so a record must match all of them, and an empty
                        // map returns every record.
                        filter.forEach { entry -> `in`(entry.key, entry.value) }
                        // Sorts newest first: timestamps 10, 30 and 20 come back as 30, 20 and 10.
                        findAll().sort(timeStampField, Sort.DESCENDING).run {
                            locations.addAll(it.copyFromRealm(this))
                        }
                    }
                } catch (e: Exception) {
                    // a failed query yields an empty list
                }
                locations
            }
        )

    }

    override fun save(recentLocationRecord: RecentLocationRecord): Completable {
        // This lookup and the eviction below run as soon as save is called. Only the final insert
        // waits for subscription.
        val type = openRealm().use {
            val records = ArrayList<RecentLocationRecord>()
            try {
                it.where(RecentLocationRecord::class.java)
                    .equalTo(typeField, recentLocationRecord.type).findAll()
                    .run {
                        records.addAll(it.copyFromRealm(this))
                    }
            } catch (e: Exception) {
                // a failed query counts as no stored locations
            }
            records
        }
        // A type below the limit, or one whose query failed, takes the new record without
        // eviction.
        if (type.size < recordLimit) return saveLocationToRealm(recentLocationRecord)
        // If the id is already stored for this type, the record is saved with no eviction.
        val id = type.any { it.id == recentLocationRecord.id }
        if (!id) {
            // the type is full: drop its oldest location before saving the new one
            val oldestLocation = openRealm().use {
                val records = ArrayList<RecentLocationRecord>()
                try {
                    it.where(RecentLocationRecord::class.java)
                        .equalTo(typeField, recentLocationRecord.type)
                        .findAll()
                        .sort(timeStampField, Sort.ASCENDING)
                        .run {
                            records.addAll(it.copyFromRealm(this))
                        }
                } catch (e: Exception) {
                    // a failed query counts as no stored locations
                }
                records
            }
            // With timestamps 10, 20 and 30 stored and a new id, the records stamped 10 are
            // deleted and then the new record is inserted.
            if (oldestLocation.isNotEmpty()) {
                openRealm().use {
                    try {
                        it.beginTransaction()
                        // Deletes by type and timestamp rather than by id, so every record tied on
                        // the oldest timestamp is removed.
                        it.where(RecentLocationRecord::class.java)
                            ?.equalTo(typeField, recentLocationRecord.type)
                            ?.equalTo(timeStampField, oldestLocation[0].timeStamp)?.findAll()?.deleteAllFromRealm()
                        it.commitTransaction()

                    } catch (e: Exception) {
                        // A failed eviction is only logged, and the new record is still saved.
                        Log.e("RecentLocationDAO", "Failed to delete the recent location : ", e)
                        if (it.isInTransaction)
                            it.cancelTransaction()
                    }
                }
            }
        }

        return saveLocationToRealm(recentLocationRecord)
    }

    /**
     * The transaction runs on each subscription. On failure the original exception is logged, and
     * the subscriber receives a generic Throwable instead.
     */
    private fun saveLocationToRealm(recentLocation: RecentLocationRecord): Completable = Completable.create { emitter ->
        openRealm().use { realm ->
            try {
                realm.beginTransaction()
                realm.insertOrUpdate(recentLocation)
                realm.commitTransaction()
                emitter.onComplete()
            } catch (e: Exception) {
                Log.e("RecentLocationDAO", "Unable to save the location : ", e)
                if (realm.isInTransaction) {
                    realm.cancelTransaction()
                }
                emitter.onError(Throwable("Unable to save the location."))
            }
        }
    }


    override fun delete(locationIds: List<Int>): Single<Boolean> {
        return Single.create { emitter ->
            openRealm().use { realm ->
                try {
                    realm.beginTransaction()
                    // Removes every record whose id is in locationIds, in one transaction. Errors
                    // reach the subscriber unchanged.
                    realm.where(RecentLocationRecord::class.java)
                        ?.`in`(idField, locationIds.toTypedArray())
                        ?.findAll()
                        ?.deleteAllFromRealm()
                    realm.commitTransaction()
                    emitter.onSuccess(true)
                } catch (e: Exception) {
                    if (realm.isInTransaction) {
                        realm.cancelTransaction()
                    }
                    emitter.onError(e)
                }
            }
        }
    }

    override fun updateRecentLocation(recentLocationRecords: List<RecentLocationRecord>): Single<Boolean> =
        Single.create { emitter ->
            openRealm().use { realm ->
                try {
                    realm.beginTransaction()
                    // All records are written in one transaction, so a failure cancels the whole
                    // batch.
                    realm.insertOrUpdate(recentLocationRecords)
                    realm.commitTransaction()
                    emitter.onSuccess(true)
                } catch (e: Exception) {
                    Log.e("RecentLocationDAO", "Unable to update recent location : ", e)
                    if (realm.isInTransaction) {
                        realm.cancelTransaction()
                    }
                    emitter.onError(Throwable("Unable to update recent location."))
                }
            }
        }


    /**
     * Realm queries name fields by string, so these values must match the property names of
     * RecentLocationRecord.
     */
    companion object {
        private const val timeStampField = "timeStamp"
        private const val typeField = "type"
        private const val idField = "id"
    }

}
