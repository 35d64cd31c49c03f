/*
 * Persists check inventory session records in Realm, keyed by tenant and session id. Saving stamps
 * the tenant id on the session and on both of its asset lists, then writes inside a transaction.
 * Loading and deleting share one query builder that filters on both ids. Each Realm access asks
 * the storage provider for a fresh instance, and failures reach the Rx emitter as a DBException.
 */
package checkinventory.storage.dao

import app.exceptions.DBException
import app.storage.StorageProvider
import com.am.shared.ci.model.storage.records.CheckInventoryAssetRecord
import com.am.shared.ci.model.storage.records.CheckInventorySessionRecord
import io.reactivex.Completable
import io.reactivex.Single
import io.realm.Realm
import io.realm.RealmList
import io.realm.RealmQuery

class CheckInventoryDAO(private val storageDB: StorageProvider) : CheckInventoryDataAccess {

    private val tenantIdField = "tenantId"
    private val sessionIdField = "sessionId"

    override fun saveRecord(tenantId: Int, checkInventoryRecord: CheckInventorySessionRecord): Completable {
        return Completable.create { emitter ->
            checkInventoryRecord.tenantId = tenantId
            // Nested asset records get the same tenant id as their session.
            checkInventoryRecord.conflictsAssetsList.setTenantId(tenantId)
            checkInventoryRecord.foundAssetsList.setTenantId(tenantId)

            val realm = getRealm()
            try {
                realm.beginTransaction()
                realm.insertOrUpdate(checkInventoryRecord)
                realm.commitTransaction()
            } catch (e: Exception) {
                // The rollback runs only when a transaction is open, so a failure inside
                // beginTransaction does not lead to a second error here.
                if (realm.isInTransaction) {
                    realm.cancelTransaction()
                }
                emitter.onError(DBException("Failed to add check Inventory record."))
            }
            emitter.onComplete()
        }
    }

    override fun getRecord(tenantId: Int, sessionId: Int): Single<CheckInventorySessionRecord> {
        return Single.create { emitter ->
            try {
                // findFirst gives the first match or null; null becomes a DBException because a
                // Single cannot succeed without a value.
                val result = buildRecordQuery(sessionId, tenantId)?.findFirst()
                if (result != null) {
                    emitter.onSuccess(result)
                } else {
                    emitter.onError(DBException("No check inventory record found."))
                }
            } catch (ex: Exception) {
                emitter.onError(ex)
            }
        }
    }

    override fun deleteRecord(tenantId: Int, sessionId: Int): Completable {
        return Completable.create { emitter ->

            var success: Boolean
            var realm: Realm? = null
            val recordsList = buildRecordQuery(sessionId, tenantId)?.findAll()
            try {
                // A missing or empty result counts as success, so deleting a session that does not
                // exist still completes.
                if (recordsList == null || recordsList.isEmpty()) {
                    success = true
                } else {
                    realm = getRealm()
                    realm.beginTransaction()
                    // Every matching record is deleted inside the one transaction opened above;
                    // any exception cancels it and yields a DBException.
                    recordsList.forEach { record ->
                        record?.cascadeDelete()
                    }
                    realm.commitTransaction()
                    success = true
                }
            } catch (ex: Exception) {
                if (realm != null && realm.isInTransaction) {
                    realm.cancelTransaction()
                }
                success = false
            }

            if (success) {
                emitter.onComplete()
            } else {
                emitter.onError(DBException("Failed to delete Check Inventory Record."))
            }
        }
    }

    // Stamps the tenant id on every asset of the list; a missing list is left as is.
    private fun RealmList<CheckInventoryAssetRecord>?.setTenantId(tenantId: Int): RealmList<CheckInventoryAssetRecord>? {
        this?.forEach {
            it.tenantId = tenantId
        }
        return this
    }

    /**
     * Matching on the tenant as well as the session keeps sessions that share an id under
     * different tenants apart.
     */
    private fun buildRecordQuery(sessionId: Int, tenantId: Int): RealmQuery<CheckInventorySessionRecord>? {
        return getRealm()
            .where(CheckInventorySessionRecord::class.java)
            ?.equalTo(tenantIdField, tenantId)
            ?.equalTo(sessionIdField, sessionId)
    }

    private fun getRealm(): Realm {
        // The cast expects the provider's fresh instance to be a Realm; anything else throws
        // ClassCastException.
        return storageDB.getFresh() as Realm
    }
}
