/*
 * Implements the add-asset queue on Realm, taking a fresh Realm instance from the storage provider
 * on every read of realm. Saves and deletes run in synchronous transactions that are cancelled
 * when they throw. The next record is read inside an async transaction and emitted as an unmanaged
 * copy, chosen by queueId order.
 */
package app.addasset.storage

import app.exceptions.NoDataToSyncException
import app.storage.StorageProvider
import com.am.shared.addasset.model.addasset.storage.records.AddAssetRecord
import io.realm.Realm
import io.realm.Sort
import io.reactivex.Completable
import io.reactivex.Single

class AddAssetStorage(val persistenceStorage: StorageProvider) : AddAssetQueue {

    /**
     * Each read calls getFresh(), so methods keep it once in dbInstance to begin, commit and
     * cancel on the same instance.
     */
    val realm: Realm get() = persistenceStorage.getFresh() as Realm

    val queueIdColumn = "queueId"

    override fun saveAsset(addAssetRecord: AddAssetRecord): Completable {
        return Completable.create { emitter ->
            val dbInstance = realm
            try {
                dbInstance.beginTransaction()
                // insertOrUpdate overwrites a stored record with a matching primary key rather
                // than adding a second one.
                dbInstance.insertOrUpdate(addAssetRecord)
                dbInstance.commitTransaction()
                emitter.onComplete()
            } catch (e: Exception) {
                if (dbInstance.isInTransaction) dbInstance.cancelTransaction()
                emitter.tryOnError(e)
            }
        }
    }

    override fun deleteAsset(queueId: Long): Boolean {
        val dbInstance = realm
        // Returns true even when no record matches, because the null-safe chain just skips the
        // delete; false only when the transaction throws.
        return try {
            dbInstance.beginTransaction()
            dbInstance.where(AddAssetRecord::class.java)
                ?.equalTo(queueIdColumn, queueId)
                ?.findFirst()
                ?.deleteFromRealm()
            dbInstance.commitTransaction()
            true
        } catch (e: Exception) {
            if (dbInstance.isInTransaction) dbInstance.cancelTransaction()
            false
        }
    }

    override fun getNextAssetToBeProcessed(): Single<AddAssetRecord> {
        return Single.create { emitter ->
            realm.executeTransactionAsync(
                {
                    try {
                        val nextRecordToBeProcessed: AddAssetRecord? = it.where(AddAssetRecord::class.java)
                            ?.sort(queueIdColumn, Sort.DESCENDING)
                            ?.findFirst()

                        if (nextRecordToBeProcessed != null) {
                            // copyFromRealm detaches the record so it stays readable after the
                            // async transaction ends.
                            emitter.onSuccess(it.copyFromRealm(nextRecordToBeProcessed))
                        } else {
                            emitter.onError(NoDataToSyncException())
                        }
                    } catch (ex: Exception) {
                        emitter.onError(ex)
                    }
                })
        }
    }

    override fun count(): Int {
        val results = realm.where(AddAssetRecord::class.java)
            ?.sort(queueIdColumn, Sort.ASCENDING)
            ?.findAll()
        // An empty or null result counts as 0.
        return results?.size ?: 0
    }

}
