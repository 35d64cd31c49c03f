/*
 * Adds quantity-item allocations to the transfer cart and removes them, through a store built from
 * the given Context. Adding first reads the current cart entities and checks them with
 * QtyItemCartLimitMapper. The allocations are saved only when that check completes, so a
 * cart-limit error stops the save.
 */
package app.transfer.qtyitem

import android.content.Context
import app.transfer.di.TransferDataComponentImpl
import app.transfer.di.TransferDataModule
import app.transfer.di.TransferEnvironmentModule
import app.transfer.di.TransferNetworkModule
import app.transfer.repository.TransferStore
import app.transfer.model.TransferItem
import io.reactivex.Completable

internal class QtyItemAllocationToTransferInteractor(context: Context) : QtyItemToTransferContract {

    /***
     * This value will be used for cart size checking.
     */
    val maxCartSize = 500

    private val transferQtyItemRepository: TransferStore = TransferDataComponentImpl.builder()
            .environmentModule(TransferEnvironmentModule(context))
            .dataModule(TransferDataModule(context))
            .networkModule(TransferNetworkModule(context))
            .build().qtyItemRepository()

    /**
     * The andThen order matters: saveEntities is subscribed only after the limit check completes,
     * so a TransferCartLimitException leaves the stored cart unchanged.
     */
    override fun addAllocations(allocationList: List<TransferItem.TransferQtyItemAllocation>, requestedQty:Int): Completable {
        return transferQtyItemRepository.getEntities()
                .flatMapCompletable(QtyItemCartLimitMapper(this,allocationList,requestedQty))
                .andThen(transferQtyItemRepository.saveEntities(allocationList))
    }

    /**
     * Deletion goes straight to the store with no limit check.
     */
    override fun removeAllocations(allocationIds: List<Int>): Completable {
        return transferQtyItemRepository.deleteEntities(allocationIds)
    }
}
