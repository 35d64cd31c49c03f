/*
 * Converts transfer allocations into records for one tenant and writes them to the DAO's Realm
 * when subscribed. It completes on success and signals FailedToAddToCartException when the write
 * throws.
 */
package app.transfer.allocation.dao

import app.exceptions.FailedToAddToCartException
import app.transfer.converter.toAllocationRecords
import app.transfer.model.TransferItem
import io.reactivex.CompletableEmitter
import io.reactivex.CompletableOnSubscribe

class AddAllocationsOnSubscribe(
    val dao: QtyItemAllocationDao,
    val tenantId: Int,
    val allocations: List<TransferItem.TransferQtyItemAllocation>
) : CompletableOnSubscribe {
    override fun subscribe(emitter: CompletableEmitter) {
        // Conversion runs before the try, so an exception here is not turned into
        // FailedToAddToCartException.
        val records = toAllocationRecords(allocations, tenantId)
        val realm = dao.realm
        // All records go in one transaction; on failure the open transaction is rolled back.
        val added = try {
            realm.beginTransaction()
            realm.insertOrUpdate(records)
            realm.commitTransaction()
            true
        } catch (ex: Exception) {
            // beginTransaction itself may have thrown, so cancel only when a transaction is
            // actually open.
            if (realm.isInTransaction) {
                realm.cancelTransaction()
            }
            false
        }
        // The emitter gets exactly one terminal signal per subscription.
        if (added) {
            (emitter as io.reactivex.CompletableEmitter).onComplete()
        } else {
            (emitter as io.reactivex.CompletableEmitter).onError(FailedToAddToCartException())
        }
    }
}
