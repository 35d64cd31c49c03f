package app.transfer.repository2

import h.b.c.a0.provider.UserProviderApi
import app.transfer.qtyitem.storage.AllocationStorage
import app.transfer.repository.TransferStore
import app.transfer.model.TransferItem
import io.reactivex.Completable
import io.reactivex.Single

/**
 * Every operation here is scoped to the tenant id from userProvider. The id is read again on each
 * call, so a change of user applies to the next call.
 */
public class TransferQtyItemRepository(
        private val transferQtyItemAllocationStorage: AllocationStorage,
        private val userProvider: UserProviderApi
) : TransferStore {

    /**
     * Get the stored allocations for transfer items.
     */
    public override fun getEntities(): Single<List<TransferItem.TransferQtyItemAllocation>> {
        // If the tenant id Single fails, the storage is never queried and that error reaches the
        // subscriber.
        return getTenantId().flatMap { tenantId ->
            transferQtyItemAllocationStorage.getAll(tenantId)
        }
    }

    /**
     * Save transfer item item allocations into local storage.
     */
    public override fun saveEntities(
            transferQtyItemAllocations: List<TransferItem.TransferQtyItemAllocation>
    ): Completable = getTenantId().flatMapCompletable { tenantId ->
        transferQtyItemAllocationStorage.replaceAll(tenantId, transferQtyItemAllocations)
    }

    /**
     * Clear all transfer item allocations from local storage.
     */
    public override fun clearEntities(): Completable =
            getTenantId().flatMapCompletable { tenantId ->
                transferQtyItemAllocationStorage.removeAll(tenantId)
            }

    /**
     * Looks up allocations of transfer item by quantity item ids.
     *
     * @return stored allocations of transfer item related to provided quantity items.
     */
    public override fun findEntities(quantityItemIds: String): Single<List<TransferItem.TransferQtyItemAllocation>> {
        // quantityItemIds is one String that is passed to the storage unchanged. This class does
        // no splitting or parsing.
        return getTenantId().flatMap { tenantId ->
            transferQtyItemAllocationStorage.getByQtyItemIds(tenantId, quantityItemIds)
        }
    }

    /**
     * Remove values that match allocationIds
     */
    public override fun deleteEntities(allocationIds: List<Int>): Completable = getTenantId().flatMapCompletable { tenantId ->
        transferQtyItemAllocationStorage.removeByIds(tenantId, allocationIds)
    }

    /**
     * Get the count of allocated assets.
     *
     * @return count of allocated assets.
     */
    public override fun getCount(): Single<Int> {
        return getTenantId().flatMap { tenantId ->
            transferQtyItemAllocationStorage.getCount(tenantId)
        }
    }

    /**
     * This reads userProvider.tenantId on every call rather than caching it.
     */
    public fun getTenantId(): Single<Int> = userProvider.tenantId
}
