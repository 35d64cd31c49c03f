package app.addtotransfercart.qtyitem.presenter

import transfer.datamodel.TransferQtyItemAllocationModel

/**
 * Host screen of the add-allocations-to-transfer-cart button: it supplies the allocations to add
 * and is told when adding starts, fails or completes.
 */
interface AllocationTransferView {
    fun onTransferStarted()
    fun onTransferError(throwable: Throwable)
    fun onTransferComplete()
    fun getAllocations(): List<TransferQtyItemAllocationModel>
}
