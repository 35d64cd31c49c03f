/*
 * Declares adding allocations with a requested quantity and removing allocations by id, both as
 * Completables.
 */
package app.transfer.qtyitem

import app.transfer.model.TransferItem
import io.reactivex.Completable

interface QtyItemToTransferContract {
    fun addAllocations(allocationList: List<TransferItem.TransferQtyItemAllocation>, requestedQty: Int): Completable
    fun removeAllocations(allocationIds: List<Int>): Completable
}
