/*
 * Opens the detail screen for a tapped user group and sends both the tapped position and the
 * activity's full userAlertGroup.
 */
package h.a.a.c.b.settings

import android.content.Intent
import com.gartevo.assetmanagement.alertsettings.presentation.view.UserAlertSettingsActivity
import com.gartevo.assetmanagement.alertsettings.presentation.view.UserAlertSettingsDetailActivity
import h.a.a.c.b.alertstate.UserGroupClickListener

class UserGroupClickHandler(private val activity: UserAlertSettingsActivity):
    UserGroupClickListener {
    override fun onUserGroupClicked(position: Int) {
        val intent = Intent(activity, UserAlertSettingsDetailActivity::class.java)
        intent.putExtra("SELECTED_USER_GROUP_KEY", position)
        intent.putExtra("SELECTED_USER_ALL_GROUP_KEY", activity.userAlertGroup)
        // Request code 100 differs from the 101 used for the alert state picker, so this result
        // can be told apart.
        activity.startActivityForResult(intent, 100)
    }
}
