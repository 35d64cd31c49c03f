/*
 * Implements the permission-denied view by showing a snackbar through the activity's snackBarView,
 * with an explanation and a Settings action that opens this app's details settings screen in a new
 * task.
 */
package app.permission

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import app.base.view.BaseActivity
import com.landalia.mobile.ontrack3.R

class PermissionsHandler(private val activity: BaseActivity) : PermissionDeniedView {

    private val uriScheme: String = "package"

    override fun showNeverAskAgain(container: ViewGroup?) {
        // The container must be non-null; a null container throws before any snackbar is shown.
        activity.snackBarView.show(
            container!!,
            activity.getString(R.string.permission_denied_explanation),
            R.string.settings,
            View.OnClickListener {
                val intent = Intent()
                intent.run {
                    action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                    // The package name identifies this app on the details settings screen.
                    data = Uri.fromParts(uriScheme, activity.packageName, null)
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK
                }
                activity.startActivity(intent)
            })
    }
}
