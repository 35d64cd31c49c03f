/*
 * Starts sending an inventory report on click. It logs a tracking event, shows the progress bar,
 * picks the call by the activity's selection type and subscribes SendReportCallback, which later
 * hides the bar or leaves the screen.
 */
package app.inventory.check.listener

import android.view.View
import com.am.feature.inventory.presentation.view.SmartInventoryCheckActivity

class SendReportClickListener(private val activity: SmartInventoryCheckActivity) : View.OnClickListener {

    override fun onClick(view: View?) {

        activity.trackEvent("gw_inventory_send_report")

        with(activity) {
            showProgressBar()
            val type = selectionType
            // Gateway inventories and the other selections are reported through different calls
            val disposable = when {
                type.isGatewayInventory() -> smartInventoryViewModel.restoreAsset(smartInventoryResult.id)
                else -> smartInventoryViewModel.deleteAsset(smartInventoryResult.id)
            }
            disposable.subscribe(SendReportCallback(activity))
        }
    }
}
