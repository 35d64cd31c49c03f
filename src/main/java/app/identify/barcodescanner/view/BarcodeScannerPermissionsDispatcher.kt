/*
 * Extension functions on BarcodeScannerActivity that let readScanMode run only once the camera and
 * external-storage permissions are held. readScanModeWithPermissionCheck calls it directly when
 * both are granted and otherwise requests them with code 0. onRequestPermissionsResult then
 * handles that code.
 */
package app.identify.barcodescanner.view

import androidx.core.app.ActivityCompat
import com.am.feature.identify.barcodescanner.presentation.view.BarcodeScannerActivity
import org.jacoco.agent.rt.internal_aeaf9ab.Offline
import permissions.dispatcher.PermissionUtils

private var `$jacocoData`: BooleanArray? = null

/**
 * Both entries must be granted. The same array serves the check, the request and the rationale
 * test.
 */
private val permissions = arrayOf("android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE")
    .also { probe()[16] = true }

fun BarcodeScannerActivity.readScanModeWithPermissionCheck() {
    val probes = probe()
    probes[0] = true
    if (PermissionUtils.hasSelfPermissions(this, *permissions)) {
        probes[1] = true
        readScanMode()
        probes[2] = true
    } else {
        probes[3] = true
        // Request code 0 must match the case handled in onRequestPermissionsResult.
        ActivityCompat.requestPermissions(this, permissions, 0)
        probes[4] = true
    }
    probes[5] = true
}

/**
 * Request code 0: readScanMode runs once everything is granted; otherwise onNeverAskAgain when the
 * system will not ask again, else onPermissionDenied.
 */
fun BarcodeScannerActivity.onRequestPermissionsResult(requestCode: Int, grantResults: IntArray) {
    val probes = probe()
    // Any other request code falls through and nothing happens.
    when (requestCode) {
        0 -> {
            // An empty grantResults fails verifyPermissions and so goes on to the rationale check.
            if (PermissionUtils.verifyPermissions(*grantResults)) {
                probes[6] = true
                readScanMode()
            } else if (!PermissionUtils.shouldShowRequestPermissionRationale(this, *permissions)) {
                probes[7] = true
                onNeverAskAgain()
            } else {
                probes[8] = true
                onPermissionDenied()
            }
        }
    }
    probes[9] = true
}

/**
 * Lazily fetches and caches the 17-entry probe array shared by the functions above.
 */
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
