/*
 * Reads and writes transfer allocation records in a Realm taken from the storage provider, scoped
 * by tenant id. Reads query the tenant's records and convert them to TransferItem allocations.
 * removeAll cascade-deletes given results in one transaction. The replace method returns a
 * Completable built on AddAllocationsOnSubscribe, so nothing is written until it is subscribed,
 * and each subscription writes again.
 */
package app.transfer.allocation.dao

import app.storage.StorageProvider
import app.transfer.converter.TransferConverterKt.toAllocationItems
import app.transfer.model.TransferItem
import com.am.shared.transfer.model.storage.qtyitem.records.TransferQtyItemAllocationRecord
import io.reactivex.Completable
import io.realm.Realm
import io.realm.RealmQuery
import io.realm.RealmResults

open class QtyItemAllocationDao(val storageDB: StorageProvider) {
    /**
     * Null results make the transaction commit with no changes.
     */
    class RemoveAllocationsTransaction(val results: RealmResults<TransferQtyItemAllocationRecord>?) : Realm.Transaction {

        override fun execute(realm: Realm) {
            if (results != null) {
                for (record in results) {
                    record.cascadeDelete()
                }
            }
        }
    }

    /**
     * These strings must match the record's field names for the queries to match.
     */
    val allocationIdColumn: String = "allocationId"
    val quantityItemIdColumn: String = "quantityItemId"
    val tenantIdColumn: String = "tenantId"

    /**
     * Each read calls storageDB.get() again, and the cast throws if it returns anything but a
     * Realm.
     */
    val realm: Realm
        get() = storageDB.get() as Realm

    /**
     * Reports failure as false instead of rethrowing.
     */
    fun removeAll(results: RealmResults<TransferQtyItemAllocationRecord>?): Boolean {
        try {
            realm.executeTransaction(RemoveAllocationsTransaction(results))
            return true
        } catch (e: Exception) {
            return false
        }
    }

    /**
     * The nullable result lets callers chain with ?. and get null instead of a query.
     */
    fun createTenantQuery(tenantId: Int): RealmQuery<TransferQtyItemAllocationRecord>? {
        return realm.where(TransferQtyItemAllocationRecord::class.java)?.equalTo(tenantIdColumn, tenantId)
    }

    open fun getAllocations(tenantId: Int): List<TransferItem.TransferQtyItemAllocation> {
        val queryFindAll = createTenantQuery(tenantId)?.findAll()
        return toAllocationItems(queryFindAll)
    }

    /**
     * Writes the allocations as records of the tenant in one transaction; a stored allocation with
     * the same id is replaced (AddAllocationsOnSubscribe).
     */
    fun QtyItemAllocationDaoReplace(tenantId: Int, allocations: List<TransferItem.TransferQtyItemAllocation>): Completable =
        Completable.create(AddAllocationsOnSubscribe(this, tenantId, allocations))
}
