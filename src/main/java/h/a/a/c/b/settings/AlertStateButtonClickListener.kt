/*
 * Opens AlertStateSelectionActivity for a result and passes the name of the activity's current
 * alertStateEnum under the key SELECTED_ALERT_STATE.
 */
package h.a.a.c.b.settings

import android.content.Intent
import android.view.View
import com.gartevo.assetmanagement.alertsettings.presentation.view.AlertStateSelectionActivity
import com.gartevo.assetmanagement.alertsettings.presentation.view.UserAlertSettingsActivity

class AlertStateButtonClickListener(private val activity: UserAlertSettingsActivity) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        val intent = Intent(activity, AlertStateSelectionActivity::class.java)
        intent.putExtra(
            "SELECTED_ALERT_STATE",
            activity.alertStateEnum.name
        )
        // The returning result must be matched against request code 101 in
        // UserAlertSettingsActivity.
        activity.startActivityForResult(
            intent,
            101
        )
    }
}
