/*
 * On confirm, shows the fragment's progress bar and asks its view model to delete a one-item list
 * holding the given id.
 */
package app.alerts.detail

import ui.design.dialog.listener.DialogCallback

class AlertDismissCallback(
    private val detailFragment: TransferAlertDetailFragment,
    private val itemId: Int
) : DialogCallback {
    override fun onAction() {
        with(detailFragment) {
            val selectedAlertIds = mutableListOf(itemId)
            showProgressBar()
            viewModel.deleteAlerts(selectedAlertIds)
        }
    }
}
