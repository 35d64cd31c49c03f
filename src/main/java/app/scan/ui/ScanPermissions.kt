/*
 * Starts a scan when fine location is already granted; otherwise it requests that permission with
 * request code 4, which ScanActivity.onRequestPermissionsResult matches.
 */
package app.scan.ui

import android.Manifest
import androidx.core.app.ActivityCompat
import permissions.dispatcher.PermissionUtils

val LOCATION_PERMISSIONS = arrayOf(Manifest.permission.ACCESS_FINE_LOCATION)

fun ScanActivity.startActionWithLocationPermissionWithPermissionCheck() {
    when {

        PermissionUtils.hasSelfPermissions(this, *LOCATION_PERMISSIONS) -> startScan()

        else -> ActivityCompat.requestPermissions(this, LOCATION_PERMISSIONS, 4)
    }
}
