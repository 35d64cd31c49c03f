/*
 * When the dismiss dialog's action fires, shows the gateway fragment's progress bar, then asks its
 * view model to dismiss this one alert.
 */
package app.alerts.detail

import ui.design.dialog.listener.DialogCallback

/**
 * Gateway detail screen dismiss callback
 */
class GatewayDismissCallback(private val fragment: GatewayOfflineAlertDetailFragment, private val alertId: Int)  : DialogCallback {
    override fun onAction() {
        fragment.showProgressBar()
        fragment.gatewayAlertGroupDetailViewModel.dismissAlerts(listOf(alertId))
    }
}
