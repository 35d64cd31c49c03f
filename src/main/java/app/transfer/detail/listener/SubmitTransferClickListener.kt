/*
 * On click, records a submit_transfer analytics event and opens the submit screen, passing the
 * confirmation activity's data model as its request extra.
 */
package app.transfer.detail.listener

import android.content.Intent
import android.view.View
import com.am.feature.transferview.transferdetail.presentation.view.TransferConfirmationActivity
import com.am.feature.transferview.transferdetail.presentation.view.TransferSubmitActivity

/**
 * Submit transfer click event listener.
 *
 */
class SubmitTransferClickListener constructor(private val activity: TransferConfirmationActivity) : View.OnClickListener {

    override fun onClick(v: View?) {
        // The tenant id from the launching intent is attached only when the state is exactly
        // "offline". It is null if that extra is missing.
        if (activity.connectionState == "offline") {
            activity.trackEventWithNetwork("submit_transfer", Pair("tenant_id_offline", activity.intent.getStringExtra
            ("tenant_id")))
        } else {
            activity.trackEventWithNetwork("submit_transfer")
        }
        val submitActivity = Intent(activity, TransferSubmitActivity::class.java)
        submitActivity.putExtra("submit_transfer_request", activity.dataModel)
        activity.startActivity(submitActivity)
    }
}
