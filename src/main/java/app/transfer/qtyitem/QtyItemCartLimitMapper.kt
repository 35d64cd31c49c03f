/*
 * Checks whether adding a batch of quantity-item allocations would push the cart past the
 * interactor's maxCartSize. It emits CompletableError with TransferCartLimitException when it
 * would, and CompletableEmpty when it would not.
 */
package app.transfer.qtyitem

import app.exceptions.TransferCartLimitException
import app.transfer.model.TransferItem
import io.reactivex.Completable
import io.reactivex.functions.Function
import io.reactivex.internal.operators.completable.CompletableEmpty
import io.reactivex.internal.operators.completable.CompletableError

internal class QtyItemCartLimitMapper(val interactor: QtyItemAllocationToTransferInteractor, val allocationsToAdd:List<TransferItem.TransferQtyItemAllocation>, val requestedQty :Int):Function<List<TransferItem.TransferQtyItemAllocation>, Completable> {
    override fun apply(currentAllocationList: List<TransferItem.TransferQtyItemAllocation>): Completable {
        // allocations of the incoming list that are already in the cart
        val allocationsInCurrentCart = currentAllocationList.filter {
            // Matching is by allocationId alone.
            allocationsToAdd.map { it.allocationId }.contains(it.allocationId)
        }.count()
        // The requested quantity plus one for each incoming allocation.
        val totalItemsQtyInIncomingList = requestedQty + allocationsToAdd.count()
        // Allocations already in the cart are not counted twice. With requestedQty 400, 150
        // incoming allocations and 60 of them already present, 550 - 60 = 490, which passes. With
        // none present, 550 exceeds 500 and the check fails.
        if ((totalItemsQtyInIncomingList - allocationsInCurrentCart) > interactor.maxCartSize)
            return CompletableError( TransferCartLimitException())
        return CompletableEmpty.INSTANCE
    }
}
