/*
 * Logs a to-location change event tagged with the current screen name, then performs a back press
 * on the confirmation activity.
 */
package app.transfer.detail.listener

import android.view.View
import com.am.feature.transferview.transferdetail.presentation.view.TransferConfirmationActivity

class ToLocationClickListener(
    private val activity: TransferConfirmationActivity
) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.trackEvent(
            "transfer_modify_to_location",
            "transaction_id" to activity.analyticsProvider.getCurrentScreen()
        )
        activity.onBackPressed()
    }
}
