/*
 * Forwards the outcome of a Completable to the host callback looked up from the button: completion
 * calls onTransferComplete, and any error goes to onTransferError.
 */
package app.addtotransfercart.qtyitem.presenter

import com.am.feature.addtotransfercart.qtyitem.view.AddQtyItemAllocationToTransferButton
import io.reactivex.observers.DisposableCompletableObserver

/**
 * Passes the outcome of adding the allocations to the button's host screen.
 */
class AddQtyItemAllocationToTransferObserver(private val button: AddQtyItemAllocationToTransferButton) : DisposableCompletableObserver() {

    override fun onComplete() {
        AddQtyItemAllocationToTransferButton.getAddQtyItemAllocationHostViewCallBack(button).onTransferComplete()
    }

    /**
     * The Throwable is handed on unchanged, with no mapping or logging.
     */
    override fun onError(e: Throwable) {
        AddQtyItemAllocationToTransferButton.getAddQtyItemAllocationHostViewCallBack(button).onTransferError(e)
    }
}
