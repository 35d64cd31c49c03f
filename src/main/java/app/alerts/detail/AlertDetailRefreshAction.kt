/*
 * Resets the list screen's selection, reports its state to the static listener if one is set, then
 * rebuilds and reloads the list and shows the dismiss success message.
 */
package app.alerts.detail

import io.reactivex.functions.Action

class AlertDetailRefreshAction(private val screen: AlertListFragment) : Action {
    override fun run() {
        screen.resetSelection()
        AlertListFragment.alertStateListener?.onAlertStateChanged(AlertListFragment.alertStateOf(screen))
        screen.setupRecyclerView()
        screen.loadAlerts()
        screen.showDismissSuccess()
    }
}
