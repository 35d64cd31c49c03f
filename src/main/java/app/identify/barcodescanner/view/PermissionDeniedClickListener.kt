/*
 * Handles a click by running the permission check again for the host activity, so readScanMode
 * runs once both permissions are held. Construction and each click mark a cached probe array.
 */
package app.identify.barcodescanner.view

import android.view.View
import com.am.feature.identify.barcodescanner.presentation.view.BarcodeScannerActivity
import org.jacoco.agent.rt.internal_aeaf9ab.Offline

internal class PermissionDeniedClickListener(private val actvty: BarcodeScannerActivity) :
    View.OnClickListener {

    override fun onClick(v: View?) {
        val probes = probe()
        // Goes through readScanModeWithPermissionCheck rather than readScanMode, so a permission
        // that is still missing triggers a new request.
        actvty.readScanModeWithPermissionCheck()
        probes[0] = true
    }

    companion object {
        @JvmStatic
        private var `$jacocoData`: BooleanArray? = null

        @JvmStatic
        fun probe(): BooleanArray {
            var probes = `$jacocoData`
            if (probes == null) {
                probes = Offline.getProbes(
                    1195008270012917851L,
                    "com/am/feature/identify/barcodescanner/presentation/view/BarcodeScannerActivity\$showSnackBarOnPermissionDenied\$1",
                    2
                )
                `$jacocoData` = probes
            }
            return probes!!
        }
    }

    init {
        val probes = probe()
        probes[1] = true
    }
}
