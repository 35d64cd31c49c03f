package app.identify.barcodescanner.view

import androidx.core.app.ActivityCompat
import com.am.feature.identify.barcodescanner.presentation.view.BarcodeScannerActivity
import org.jacoco.agent.rt.internal_aeaf9ab.Offline
import permissions.dispatcher.PermissionUtils

private var `$jacocoData`: BooleanArray? = null

/**
 * Both CAMERA and WRITE_EXTERNAL_STORAGE must be granted. If one is missing, the whole array is
 * requested again.
 */
private val permissions = arrayOf("android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE")
    .also { probe()[16] = true }

fun BarcodeScannerActivity.addBarcodeScannerFragmentWithPermissionCheck() {
    val probes = probe()
    probes[0] = true
    if (PermissionUtils.hasSelfPermissions(this, *permissions)) {
        probes[1] = true
        addBarcodeScannerFragment()
        probes[2] = true
    } else {
        probes[3] = true
        // The result of this request comes back with request code 0.
        ActivityCompat.requestPermissions(this, permissions, 0)
        probes[4] = true
    }
    probes[5] = true
}

private fun probe(): BooleanArray {
    var probes = `$jacocoData`
    if (probes == null) {
        probes = Offline.getProbes(
            -2739754043449141772L,
            "com/am/feature/identify/barcodescanner/presentation/view/BarcodeScannerActivityPermissionsDispatcher",
            17
        )
        `$jacocoData` = probes
    }
    return probes!!
}
