/*
 * Positive action of the worker dismiss dialog: shows the progress bar, then asks the view model
 * to dismiss this one alert id.
 */
package app.alerts.detail

import ui.design.dialog.listener.DialogCallback

/**
 * Worker alert dismiss dialog call back
 */
class WorkerDismissCallback(private val fragment: WorkerAlertDetailFragment, private val alertId: Int)  : DialogCallback {
    override fun onAction() {
        fragment.showProgressBar()
        fragment.viewModel.dismissAlerts(listOf(alertId))
    }
}
