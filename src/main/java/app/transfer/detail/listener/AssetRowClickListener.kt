/*
 * Passes a tapped asset row's position to the confirmation activity, which shows that item's
 * options with false as second argument.
 */
package app.transfer.detail.listener

import app.asset.listener.ItemClickCallback
import com.am.feature.transferview.transferdetail.presentation.view.TransferConfirmationActivity

class AssetRowClickListener(
    private val activity: TransferConfirmationActivity,
) : ItemClickCallback {
    override fun onItemClick(position: Int) {
        activity.showTransferItemOptions(position, false)
    }
}
