/*
 * Turns the host's allocation models into transfer cart items and hands them, together with the
 * current cart count, to the quantity item transfer interactor. Control runs from
 * getTotalCartCount into flatMapCompletable, so nothing is added until the count arrives. An error
 * while reading the count ends the returned Completable without addAllocations being called.
 */
package app.addtotransfercart.qtyitem.viewmodel

import app.transfer.cart.ViewCartInteractor
import app.transfer.model.CodeValue
import app.transfer.model.TransferItem
import app.transfer.qtyitem.QtyItemToTransferContract
import io.reactivex.Completable
import transfer.datamodel.TransferQtyItemAllocationModel

/**
 * Adds quantity item allocations to the transfer cart. The current cart count is read first and
 * passed on, so the cart size limit counts what is already in the cart.
 */
class AllocationTransferViewModel(
    private val qtyItemToTransferInteractor: QtyItemToTransferContract,
    private val viewCartInteractor: ViewCartInteractor
) {

    /**
     * The mapping runs inside the flatMapCompletable callback once the count has arrived. An empty
     * list still reads the count and passes an empty list on with it.
     */
    fun addAllocations(allocations: List<TransferQtyItemAllocationModel>): Completable =
        viewCartInteractor.getTotalCartCount().flatMapCompletable { currentCartCount: Int ->
            qtyItemToTransferInteractor.addAllocations(allocations.map {
                // Fields are copied one to one with three exceptions: fromStatus and toStatus are
                // rebuilt as CodeValue from code and value, and a null allocationName becomes an
                // empty string.
                TransferItem.TransferQtyItemAllocation(
                    allocationId = it.allocationId,
                    quantityItemId = it.quantityItemId,
                    manufacturerName = it.manufacturerName,
                    modelName = it.modelName,
                    qtyItemName = it.qtyItemName,
                    scanCode = it.scanCode,
                    inventoryNumber = it.inventoryNumber,
                    returnDate = it.returnDate,
                    responsibleEmployeeId = it.responsibleEmployeeId,
                    responsibleEmployeeName = it.responsibleEmployeeName,
                    stockQuantity = it.stockQuantity,
                    transferQuantity = it.transferQuantity,
                    quantityUnit = it.quantityUnit,
                    fromStatus = CodeValue(it.fromStatus.code, it.fromStatus.value),
                    toStatus = CodeValue(it.toStatus.code, it.toStatus.value),
                    allocationTypeCode = it.allocationTypeCode,
                    allocationTypeId = it.allocationTypeId,
                    allocationName = it.allocationName.orEmpty(),
                    imageUrl = it.imageUrl,
                    path = it.path
                )
            }, currentCartCount)
        }
}
