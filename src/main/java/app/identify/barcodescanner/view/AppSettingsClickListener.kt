/*
 * Handles a click by opening the system app-details settings page for the host activity's own
 * package. Constructing the listener and each click also mark entries in a probe array that is
 * fetched once and cached.
 */
package app.identify.barcodescanner.view

import android.content.Intent
import android.net.Uri
import android.view.View
import com.am.feature.identify.barcodescanner.presentation.view.BarcodeScannerActivity
import org.jacoco.agent.rt.internal_aeaf9ab.Offline

internal class AppSettingsClickListener(private val actvty: BarcodeScannerActivity) :
    View.OnClickListener {

    // Opens the system settings page of this app
    override fun onClick(v: View?) {
        val probes = probe()
        val intent = Intent()
        probes[0] = true
        intent.action = "android.settings.APPLICATION_DETAILS_SETTINGS"
        probes[1] = true
        // The package: URI with the activity's package name makes the settings page show this app,
        // not a general settings screen.
        val uri = Uri.fromParts("package", actvty.packageName, null)
        probes[2] = true
        intent.data = uri
        probes[3] = true
        // FLAG_ACTIVITY_NEW_TASK opens the settings screen in its own task.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        probes[4] = true
        actvty.startActivity(intent)
        probes[5] = true
    }

    companion object {
        @JvmStatic
        private var `$jacocoData`: BooleanArray? = null

        @JvmStatic
        fun probe(): BooleanArray {
            var probes = `$jacocoData`
            if (probes == null) {
                probes = Offline.getProbes(
                    610108644467564183L,
                    "com/am/feature/identify/barcodescanner/presentation/view/BarcodeScannerActivity\$showSnackBarOnNeverAskAgain\$1",
                    7
                )
                `$jacocoData` = probes
            }
            return probes!!
        }
    }

    init {
        val probes = probe()
        probes[6] = true
    }
}
