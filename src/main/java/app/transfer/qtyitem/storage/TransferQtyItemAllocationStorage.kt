/*
 * Implements AllocationStorage on top of QtyItemAllocationDao, wrapping DAO calls in RxJava Single
 * or Completable sources that run them on subscription. Every query except getAll and getCount is
 * scoped through createTenantQuery. Both removal methods emit FailedToRemoveAssetException when
 * the DAO's removeAll reports false.
 */
package app.transfer.qtyitem.storage

import app.exceptions.FailedToRemoveAssetException
import app.transfer.converter.TransferConverterKt.toAllocationItems
import app.transfer.model.TransferItem.TransferQtyItemAllocation
import app.transfer.allocation.dao.QtyItemAllocationDao
import io.reactivex.Completable
import io.reactivex.Single

class TransferQtyItemAllocationStorage(
    private val transferQtyItemAllocationDAO: QtyItemAllocationDao
) : AllocationStorage {

    /**
     * Each comma-separated part is parsed with toInt, so "3,7" becomes [3, 7]. A blank or
     * non-numeric part throws NumberFormatException, which Single.create delivers as onError. A
     * null query result is still passed to toAllocationItems.
     */
    override fun getByQtyItemIds(tenantId: Int, quantityItemIds: String): Single<List<TransferQtyItemAllocation>> =
        Single.create<List<TransferQtyItemAllocation>> { emitter ->
            // The IDs are only parsed when a tenant query exists
            transferQtyItemAllocationDAO.createTenantQuery(tenantId)
                ?.`in`(
                    transferQtyItemAllocationDAO.quantityItemIdColumn,
                    quantityItemIds.split(",").map { it.toInt() }.toTypedArray()
                )
                ?.findAll()
                .let(::toAllocationItems)
                .let { emitter.onSuccess(it) }
        }

    /**
     * The count is the size of the full allocation list, so all records are loaded.
     */
    override fun getCount(tenantId: Int): Single<Int> = Single.create<Int> {
        it.onSuccess(transferQtyItemAllocationDAO.getAllocations(tenantId).size)
    }

    override fun getAll(tenantId: Int): Single<List<TransferQtyItemAllocation>> = Single.create {
        it.onSuccess(transferQtyItemAllocationDAO.getAllocations(tenantId))
    }

    /**
     * Completes only when removeAll returns true. A null query result is still handed to
     * removeAll, and a false result becomes an error.
     */
    override fun removeByIds(tenantId: Int, allocationIds: List<Int>): Completable = Completable.create {
        transferQtyItemAllocationDAO
            .createTenantQuery(tenantId)
            ?.`in`(transferQtyItemAllocationDAO.allocationIdColumn, allocationIds.toTypedArray())
            ?.findAll()
            .let { transferQtyItemAllocationDAO.removeAll(it) }
            .takeIf { it }
            ?.also { _ ->
                it.onComplete()
            } ?: it.onError(FailedToRemoveAssetException())
    }

    /**
     * Returns the DAO's own Completable directly rather than building one here.
     */
    override fun replaceAll(
        tenantId: Int,
        transferQtyItemAllocations: List<TransferQtyItemAllocation>
    ): Completable = transferQtyItemAllocationDAO.QtyItemAllocationDaoReplace(
        tenantId,
        transferQtyItemAllocations
    )

    /**
     * Uses the same success rule as removeByIds, but matches every allocation of the tenant.
     */
    override fun removeAll(
        tenantId: Int
    ): Completable = Completable.create {
        transferQtyItemAllocationDAO
            .createTenantQuery(tenantId)
            ?.findAll()
            .let { transferQtyItemAllocationDAO.removeAll(it) }
            .takeIf { it }
            ?.also { _ -> it.onComplete() }
            ?: it.onError(FailedToRemoveAssetException())
    }
}
