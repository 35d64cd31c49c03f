/*
 * Stores alert records that failed to sync in Realm and exposes each operation as an RxJava
 * Completable or Single. Every operation fetches a Realm from the injected StorageProvider. Writes
 * run inside explicit begin and commit transactions, while reads query the record class by its id
 * field.
 */
package app.alert.storage.dao

import app.storage.StorageProvider
import com.am.shared.alert.model.storage.dao.records.AlertAssetSyncFailedRecord
import io.realm.Realm
import io.realm.RealmQuery
import io.realm.Sort
import io.reactivex.Single

class AlertAssetSyncFailedDao(persistenceStorage: StorageProvider) : AlertSyncFailedDao {
    private val persistence = persistenceStorage
    /**
     * The primary-key field, used both to sort results and to match the record to delete.
     */
    private val primaryKeyField = "id"

    /**
     * Runs only on subscription; insertOrUpdate replaces a stored record with the same primary key
     * instead of failing.
     */
    override fun saveAlert(alert: AlertAssetSyncFailedRecord): io.reactivex.Completable {
        return io.reactivex.internal.operators.completable.CompletableCreate {
            val realm = getRealm()
            try {
                realm.beginTransaction()
                realm.insertOrUpdate(alert)
                realm.commitTransaction()
                it.onComplete()
            } catch (exception: Exception) {
                // Cancelling an open transaction keeps the Realm from staying in write mode after
                // a failed insert.
                if (realm.isInTransaction) realm.cancelTransaction()
                it.onError(exception)
            }
        }
    }

    override fun getAllAlerts(): Single<List<AlertAssetSyncFailedRecord>> {
        return io.reactivex.internal.operators.single.SingleCreate {
            try {
                // The highest id comes first.
                it.onSuccess(createQuery().sort(primaryKeyField, Sort.DESCENDING).findAll())
            } catch (exception: Exception) {
                it.onError(exception)
            }
        }
    }

    override fun countAlerts(): Single<Int> {
        // Single.just counts when this method is called, not on subscription, so a later
        // subscriber still gets that earlier count.
        return Single.just(getRealm().where(AlertAssetSyncFailedRecord::class.java).findAll().size)
    }

    override fun deleteAlert(id: Long): io.reactivex.Completable {
        return io.reactivex.internal.operators.completable.CompletableCreate {
            try {
                val results = createQuery()?.equalTo(primaryKeyField, id)?.findAll()
                val realm = getRealm()
                realm.beginTransaction()
                results?.deleteAllFromRealm()
                realm.commitTransaction()
                it.onComplete()
            } catch (exception: Exception) {
                it.onError(exception)
            }
        }
    }

    private fun getRealm(): Realm = persistence.get() as Realm
    private fun createQuery(): RealmQuery<AlertAssetSyncFailedRecord> = getRealm().where(AlertAssetSyncFailedRecord::class.java)
}
