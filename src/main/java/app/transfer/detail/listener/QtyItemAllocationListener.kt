/*
 * Handles a click on a quantity item allocation by asking the confirmation activity to show
 * options for that model's quantity item.
 */
package app.transfer.detail.listener

import app.asset.listener.ItemClickCallback
import transfer.datamodel.TransferQtyItemAllocationModel
import com.am.feature.transferview.transferdetail.presentation.view.TransferConfirmationActivity

class QtyItemAllocationListener constructor(private val allocationModel: TransferQtyItemAllocationModel,
                                            private val activity: TransferConfirmationActivity) : ItemClickCallback {

    /**
     * The clicked index is ignored, and the item id comes from the model given at construction.
     */
    override fun onItemClick(index: Int) {
        activity.showTransferItemOptions(allocationModel.quantityItemId, true)
    }
}
