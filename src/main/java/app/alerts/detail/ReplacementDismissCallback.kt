/*
 * Positive action of the replacement dismiss dialog: shows the progress bar, then passes this one
 * alert id to deleteAlerts.
 */
package app.alerts.detail

import ui.design.dialog.listener.DialogCallback

/**
 * Replacement alert dismiss dialog call back
 */
class ReplacementDismissCallback(private val fragment: ReplacementAlertDetailFragment, private val alertId: Int)  : DialogCallback {
    override fun onAction() {
        fragment.showProgressBar()
        fragment.viewModel.deleteAlerts(listOf(alertId))
    }
}
