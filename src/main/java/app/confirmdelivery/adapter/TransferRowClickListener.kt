/*
 * Handles a click on an inbound transfer row. It opens ConfirmDeliveryActivity for that transfer
 * through the adapter's list activity, then records an analytics event about it. The item is fixed
 * when the listener is built at bind time.
 */
package app.confirmdelivery.adapter

import android.view.View
import app.confirmdelivery.datamodel.InBoundTransferItemModel
import app.extensions.timeAgo
import app.extensions.utcToLocalDate
import com.am.feature.confirmdelivery.presentation.view.ConfirmDeliveryActivity

class TransferRowClickListener(
        private val item: InBoundTransferItemModel,
        private val adapter: InBoundTransferListAdapter,
        holder: NoImageRowViewHolder
) : View.OnClickListener {

    override fun onClick(view: View?) {
        with(adapter.inBoundTransferListActivity) {
            // Started for a result with the activity's requestCode, so the list activity receives
            // the outcome when the confirmation screen returns.
            startActivityForResult(
                    ConfirmDeliveryActivity.newIntent(
                            this,
                            item.transferId,
                            item.transferStatus.code
                    ),
                    requestCode
            )
            // Track Confirm Delivery select Transfer
            val submissionDate = item.transferSubmittedDate.utcToLocalDate(
                "yyyy-MM-dd'T'HH:mm:ss'Z'"
            )?.time ?: 0L
            // Counts are sent as strings. The status is sent as its value, whereas the intent
            // above passes its code.
            trackEvent(
                "confirm_delivery_select_transfer",
                Pair("asset_count", "${item.numberOfUniqueAssets}"),
                Pair("qty_count", "${item.numberOfQtyItems}"),
                Pair("status", item.transferStatus.value),
                Pair("time_in_transit", submissionDate.timeAgo(this@TransferRowClickListener.adapter.inBoundTransferListActivity))
            )
        }
    }
}
