package app.transfer.qtyitem.storage

import app.transfer.model.TransferItem.TransferQtyItemAllocation
import io.reactivex.Completable
import io.reactivex.Single

/**
 * Object that stores and retrieves [TransferQtyItemAllocation] records per tenant
 */
interface AllocationStorage {

    /**
     * @param tenantId The tenant that should be searched within
     * @param quantityItemIds Comma-separated quantity item IDs that we want allocations for
     * @return The allocations for the quantity item IDs given
     */
    fun getByQtyItemIds(tenantId : Int, quantityItemIds: String) : Single<List<TransferQtyItemAllocation>>

    /**
     * @param tenantId The tenant that should be searched within
     * @return The [TransferQtyItemAllocation] count for a tenant
     */
    fun getCount(tenantId: Int): Single<Int>

    /**
     * Returns every stored allocation for the tenant.
     */
    fun getAll(tenantId: Int) : Single<List<TransferQtyItemAllocation>>

    /**
     * Remove [TransferQtyItemAllocation] records using their allocation IDs
     * @param tenantId The tenant that should be searched within
     * @param allocationIds transfer allocation IDs to be removed
     */
    fun removeByIds(tenantId: Int, allocationIds : List<Int>) : Completable

    /**
     * Swaps the tenant's stored allocations for the given list.
     */
    fun replaceAll(tenantId: Int, transferQtyItemAllocations: List<TransferQtyItemAllocation>) : Completable

    /**
     * Deletes every allocation of the tenant; the implementation signals a failed removal as an
     * error.
     */
    fun removeAll(tenantId: Int): Completable
}
