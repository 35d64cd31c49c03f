/*
 * Dialog callback for the gateway fragment that shows progress, then sends the single alert id,
 * wrapped in a list, to the view model for dismissal.
 */
package app.alerts.detail

import ui.design.dialog.listener.DialogCallback

class GatewayDismissAlertAction(private val fragment: GatewayAlertGroupDetailFragment, private val alertId: Int) :
    DialogCallback {
    override fun onAction() {
        val idList = listOf(alertId)
        fragment.showProgressBar()
        fragment.gatewayAlertGroupDetailViewModelContract.dismissAlerts(idList)
    }
}
