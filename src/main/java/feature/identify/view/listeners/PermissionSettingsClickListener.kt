/*
 * On click, opens the system app-details settings screen for this app's package, where permissions
 * can be granted.
 */
package feature.identify.view.listeners

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.view.View
import com.am.feature.identify.presentation.identify.view.IdentifyActivity

class PermissionSettingsClickListener(val activity: IdentifyActivity) : View.OnClickListener {
  override fun onClick(view: View?) {
    val intent = Intent()
    intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
    val uri = Uri.fromParts("package", activity.packageName, null)
    intent.data = uri
    // Starts the settings screen in its own task.
    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
    activity.startActivity(intent)
  }
}
