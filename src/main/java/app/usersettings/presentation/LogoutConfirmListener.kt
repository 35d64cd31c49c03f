package app.usersettings.presentation

import android.content.DialogInterface
import com.google.firebase.messaging.FirebaseMessaging
import com.gartevo.assetmanagement.usersettings.presentation.view.MeActivity

/**
 * LogoutConfirmListener class is the positive button listener of the
 * Confirm Logout AlertDialog and calls the sign out action.
 */
internal class LogoutConfirmListener(private val activity: MeActivity) : DialogInterface.OnClickListener {
    override fun onClick(dialogInterface: DialogInterface, i: Int) {
        // Dismissed first, so the dialog is gone before logout starts.
        dialogInterface.dismiss()
        activity.trackEvent("logout")
        FirebaseMessaging.getInstance()
                .setAutoInitEnabled(false)
        // Its result listener may call logout again; logoutInProgress guards against a second run.
        Thread(TokenRefreshTask(activity)).start()

        activity.logout()
    }
}
