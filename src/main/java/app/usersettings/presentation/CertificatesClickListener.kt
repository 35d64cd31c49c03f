/*
 * Handles taps on the certificates entry of MeActivity. While isOfflineMode is set, it records the
 * open_certificates event and opens MyCertificateActivity; otherwise it only calls the activity's
 * resetExceptionHandler.
 */
package app.usersettings.presentation

import android.content.Intent
import android.view.View
import com.gartevo.assetmanagement.certificates.presentation.view.MyCertificateActivity
import com.gartevo.assetmanagement.usersettings.presentation.view.MeActivity

internal class CertificatesClickListener(private val activity: MeActivity) : View.OnClickListener {
    override fun onClick(view: View) {
        if (activity.isOfflineMode) {
            activity.trackEvent("open_certificates")
            activity.startActivity(Intent(activity, MyCertificateActivity::class.java))
        } else {
            activity.resetExceptionHandler()
        }
    }
}
