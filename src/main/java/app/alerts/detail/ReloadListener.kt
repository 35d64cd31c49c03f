/*
 * On the dialog action, shows the progress bar and asks the view model to dismiss this one alert.
 */
package app.alerts.detail

import ui.design.dialog.listener.DialogCallback

class ReloadListener(private val fragment: OwnershipAlertDetailFragment, private val alertId: Int) : DialogCallback {

    override fun onAction() {
        fragment.showProgressBar()
        fragment.viewModel.dismissAlerts(arrayListOf(alertId))
    }
}
