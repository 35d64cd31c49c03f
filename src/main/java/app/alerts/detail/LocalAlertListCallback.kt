/*
 * Dialog callback whose action asks the list activity to dismiss the given sync-failed alert at
 * its list position.
 */
package app.alerts.detail

import com.gartevo.assetmanagement.alerts.presentation.view.LocalAlertListActivity
import ui.design.dialog.listener.DialogCallback

class LocalAlertListCallback(val activity: LocalAlertListActivity, val alertId: Long, val position: Int): DialogCallback{
    override fun onAction() {
        activity.dismissAssetSyncFailedAlert(alertId, position)
    }
}
