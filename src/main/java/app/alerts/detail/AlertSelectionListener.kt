/*
 * Handles the dialog action on the alert list: it hides the selection count bar and the empty
 * state, then dismisses a copy of the selected ids, sending success to AlertDetailRefreshAction
 * and failure to DismissFailedConsumer.
 */
package app.alerts.detail

import android.view.View
import android.widget.RelativeLayout
import com.landalia.mobile.ontrack3.R
import ui.design.dialog.listener.DialogCallback

class AlertSelectionListener(
    private val fragment: AlertListFragment
) : DialogCallback {
    override fun onAction() {
        fragment.requireView().findViewById<RelativeLayout>(R.id.alertSelectionCountLayout).apply {
            visibility = View.GONE
        }

        fragment.hideEmptyState()

        fragment.alertListViewModel
            .dismissAlerts(fragment.selectedAlertIds.toList())
            .subscribe(AlertDetailRefreshAction(fragment), DismissFailedConsumer<Any>(fragment))
    }
}
