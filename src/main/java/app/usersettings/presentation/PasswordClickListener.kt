/*
 * When isOfflineMode is set, it logs the change_password event and starts the password change flow
 * through the activity's authenticationValidator with the value 8882. Otherwise it calls
 * resetExceptionHandler.
 */
package app.usersettings.presentation

import android.view.View
import com.gartevo.assetmanagement.usersettings.presentation.view.MeActivity

internal class PasswordClickListener
constructor(private val activity: MeActivity) : View.OnClickListener {

    override fun onClick(view: View) {
        if (activity.isOfflineMode) {
            activity.trackEvent("change_password")
            activity.authenticationValidator
                    .startChangePassword(8882)
        } else {
            activity.resetExceptionHandler()
        }
    }
}
