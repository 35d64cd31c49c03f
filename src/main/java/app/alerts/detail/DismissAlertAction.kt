/*
 * Dialog callback that shows progress, then asks the view model to delete the single alert id
 * passed as a one-element list.
 */
package app.alerts.detail

import ui.design.dialog.listener.DialogCallback

class DismissAlertAction(private val fragment: AlertDetailFragment, private val alertId: Int) : DialogCallback {
    override fun onAction() {
        val idList = listOf(alertId)
        fragment.showProgressBar()
        fragment.viewModel.deleteAlerts(idList)
    }
}
