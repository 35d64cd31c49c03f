/*
 * Reacts to in-app update install state changes by showing a call-to-action dialog when a download
 * finishes or fails. In both dialogs the install button calls completeUpdate on the controller's
 * manager. Every other status is ignored.
 */
package app.appupdate

import android.app.Activity
import com.google.android.play.core.install.InstallState
import com.google.android.play.core.install.model.InstallStatus
import com.landalia.mobile.ontrack3.R
import design.dialog.dialogvariant.CallToActionDialog
import com.google.android.play.core.install.InstallStateUpdatedListener

class InstallStateListener(
        val controller: UpdateController,
        val activity: Activity
) : InstallStateUpdatedListener {

    override fun onStateUpdate(installState: InstallState) {
        when (installState.installStatus()) {
            // The controller must actually be an AppUpdateHolder, or this cast throws
            // ClassCastException; run then gives access to its manager.
            InstallStatus.DOWNLOADED -> (controller as AppUpdateHolder).run {
                CallToActionDialog(activity, R.string.update_install, R.string.update_download_finished).apply {
                    setPositiveButtonTextAndAction(R.string.update_install, manager::completeUpdate)
                }.show()
            }
            InstallStatus.FAILED -> (controller as AppUpdateHolder).run {
                CallToActionDialog(activity, R.string.update_retry, R.string.update_download_failed).apply {
                    setPositiveButtonTextAndAction(R.string.update_install, manager::completeUpdate)
                }.show()
            }
        }
    }
}
