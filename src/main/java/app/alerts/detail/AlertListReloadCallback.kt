/*
 * Dialog action that shows the fragment's progress bar and asks its view model to dismiss one
 * alert.
 */
package app.alerts.detail

import ui.design.dialog.listener.DialogCallback

class AlertListReloadCallback(
    private val fragment: ServiceAlertFragment,
    private val alertId: Int
) : DialogCallback
{
    override fun onAction() {
        val alertIds = listOf(alertId)
        fragment.showProgressBar()
        fragment.viewModel.dismissAlerts(alertIds)
    }

}
