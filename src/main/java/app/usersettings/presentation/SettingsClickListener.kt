/*
 * Opens SettingsActivity from MeActivity when isOfflineMode is set, logging the open_settings
 * event first; otherwise it calls resetExceptionHandler and opens nothing.
 */
package app.usersettings.presentation

import android.content.Intent
import android.view.View
import com.gartevo.assetmanagement.settings.presentation.view.SettingsActivity
import com.gartevo.assetmanagement.usersettings.presentation.view.MeActivity

internal class SettingsClickListener(private val activity: MeActivity) : View.OnClickListener {
    override fun onClick(view: View) {
        if (activity.isOfflineMode) {
            activity.trackEvent("open_settings")
            activity.startActivity(Intent(activity, SettingsActivity::class.java))
        } else {
            activity.resetExceptionHandler()
        }
    }
}
