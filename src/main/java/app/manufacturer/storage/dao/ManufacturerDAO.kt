/*
 * Reads and writes ManufacturerRecord entries in a Realm obtained from the StorageProvider,
 * exposing writes as RxJava Completables and the paged search as a Single. Every operation gets
 * its Realm through getManufacturerQuery2. The write paths begin a transaction, apply the change
 * and commit, and cancel the transaction if anything throws. Search loads the full matching set
 * and then cuts the page in memory, returning the total match count with it.
 */
package app.manufacturer.storage.dao

import app.exceptions.DBException
import app.manufacturer.storage2.records.ManufacturerRecords
import app.storage.StorageProvider
import com.am.shared.manufacturer.model.storage.record.ManufacturerRecord
import io.reactivex.Completable
import io.reactivex.Single
import io.realm.Case
import io.realm.Realm
import io.realm.RealmQuery
import io.realm.RealmResults

class ManufacturerDAO(private val storageDB: StorageProvider) : ManufacturerDataSource {

    /**
     * Column name shared by the name filter and the distinct step in searchManufacturers.
     */
    val manufacturerNameColumn = "manufacturerName"

    /**
     * This method is used to create a query over the [ManufacturerRecord] entries.
     */
    private fun queryManufacturers(): RealmQuery<ManufacturerRecord>? {
        return getManufacturerQuery2().where(ManufacturerRecord::class.java)
    }

    /**
     * Returns the Realm's full, unfiltered RealmResults for ManufacturerRecord, which serves as
     * the MutableList.
     */
    override val allManufacturers: MutableList<ManufacturerRecord>
        get() {
            val allAssets = getManufacturerQuery2()
                    .where(ManufacturerRecord::class.java)
                    .findAll()
            return allAssets
        }

    /**
     * This method is used to store the list of [ManufacturerRecord] into the local store.
     *
     * @param manufacturerRecords
     */
    override fun saveManufacturers(manufacturerRecords: List<ManufacturerRecord>): Completable {
        return Completable.create { emitter ->
            val manufacturerRealm = getManufacturerQuery2()
            try {
                manufacturerRealm.beginTransaction()
                // insertOrUpdate replaces records whose primary key already exists and inserts the
                // rest, so saving the same list twice does not duplicate rows.
                manufacturerRealm.insertOrUpdate(manufacturerRecords)
                manufacturerRealm.commitTransaction()
                emitter.onComplete()
            } catch (throwable: Exception) {
                // Cancels only if the failure came after beginTransaction, so the Realm is not
                // left in an open write; callers get a DBException, not the original exception.
                if (manufacturerRealm.isInTransaction) {
                    manufacturerRealm.cancelTransaction()
                }
                emitter.onError(DBException("Failed to add manufacturer record."))
            }
        }
    }

    /**
     * This method is used to fetch the manufacturers from the local store with the pagination.
     * Offers the [offset] value which is used as a cursor and [limit] value is used
     * as a data fetching limit here.
     */
    override fun searchManufacturers(searchQuery: String, limit: Int, offset: Int): Single<ManufacturerRecords> {
        return Single.create { subscriber ->
            try {
                // Exclusive end index of the page: offset 20 with limit 10 covers indexes 20 up to
                // 30.
                val limitAdjusted = offset + limit
                val manufacturerQuery: RealmQuery<ManufacturerRecord>? = queryManufacturers()
                // A blank query skips both filter and distinct, so every record is paged;
                // otherwise names containing the query anywhere, ignoring case, match, and
                // duplicate names collapse to one record.
                if (searchQuery.trim().isNotEmpty() && manufacturerQuery != null) {
                    manufacturerQuery.like(manufacturerNameColumn, "*$searchQuery*", Case.INSENSITIVE)
                    manufacturerQuery.distinct(manufacturerNameColumn)
                }
                var manufacturerRecordsModel: ManufacturerRecords? = null
                if (manufacturerQuery != null) {
                    val manufacturerRecordsResults = manufacturerQuery.findAll()
                    if (manufacturerRecordsResults != null) {
                        val totalSize = manufacturerRecordsResults.size
                        var subList: List<ManufacturerRecord> = ArrayList()
                        // An offset at or past the end yields an empty page that still reports
                        // totalSize; 25 matches with offset 20 and limit 10 give subList(20, 25),
                        // five records, total 25.
                        if (manufacturerRecordsResults.size > offset) {
                            subList = manufacturerRecordsResults.subList(offset, Math.min(manufacturerRecordsResults.size, limitAdjusted))
                        }
                        // toList copies the page into a plain list so it is no longer a view over
                        // the RealmResults.
                        manufacturerRecordsModel = ManufacturerRecords(subList.toList(), totalSize)
                    }
                }
                if (manufacturerRecordsModel != null) {
                    subscriber.onSuccess(manufacturerRecordsModel)
                } else {
                    subscriber.onError(DBException("No manufacturer record found."))
                }
            } catch (throwable: Exception) {
                subscriber.onError(DBException("No manufacturer record found."))
            }
        }
    }

    /**
     * This method is used to delete all the records from the local store.
     */
    override fun clear(): Completable {
        return Completable.create { emitter ->
            val alertsRealm = getManufacturerQuery2()
            // The records to delete are looked up before the transaction begins; unlike
            // saveManufacturers, a failure reports the original exception.
            val manufacturerAssetResults = queryManufacturers()
            var manufacturerRecords: RealmResults<ManufacturerRecord>? = null
            if (manufacturerAssetResults != null) {
                manufacturerRecords = manufacturerAssetResults.findAll()
            }
            try {
                alertsRealm.beginTransaction()
                manufacturerRecords?.deleteAllFromRealm()
                alertsRealm.commitTransaction()
                emitter.onComplete()
            } catch (throwable: Exception) {
                if (alertsRealm.isInTransaction) {
                    alertsRealm.cancelTransaction()
                }
                emitter.onError(throwable)
            }
        }
    }

    /**
     * Every method here gets its Realm through this call; the cast throws if the provider returns
     * anything other than a Realm.
     */
    fun getManufacturerQuery2(): Realm {
        return storageDB.get() as Realm
    }
}
