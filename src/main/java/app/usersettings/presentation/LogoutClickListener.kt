package app.usersettings.presentation

import android.view.View
import com.landalia.mobile.ontrack3.R
import com.gartevo.assetmanagement.usersettings.presentation.view.MeActivity
import design.dialog.dialogvariant.NativeDialogBuilder

/**
 * LogoutClickListener class is a click listener to dealt with logout related actions
 * Shows logout confirm AlertDialog and perform appropriate sign out action using
 * [LogoutConfirmListener] and [DismissDialogListener] respectively
 *
 */
internal class LogoutClickListener(private val activity: MeActivity) : View.OnClickListener {

    /**
     * Shows a yes/no confirmation; only "yes" logs out, through LogoutConfirmListener. When
     * isOfflineMode is false, no dialog appears and the exception handler is reset instead.
     */
    override fun onClick(view: View) {
        if (activity.isOfflineMode) {
            val builder = NativeDialogBuilder(activity)
            builder.setMessage(R.string.logoutMessage)
            builder.setPositiveButton(R.string.yes, LogoutConfirmListener(activity))
            builder.setNegativeButton(R.string.no, DismissDialogListener)
            builder.show()

        } else {
            activity.resetExceptionHandler()
        }
    }
}
