package feature.identify.view.listeners

import android.Manifest
import androidx.core.app.ActivityCompat
import com.am.feature.identify.presentation.identify.view.IdentifyActivity
import permissions.dispatcher.PermissionUtils

/**
 * The permission result callback gets this code back to identify the request.
 */
private const val REQUEST_ADDCAMERA = 1

private val PERMISSION_ADDCAMERA = arrayOf( Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE )

/**
 * Runs [IdentifyActivity.setupIdentification] when the camera and storage permissions are granted,
 * otherwise requests them
 */
fun IdentifyActivity.addTabViewFragmentsWithPermissionCheck() {
  // Camera and storage must both be granted. The spread passes the array as varargs.
  if (PermissionUtils.hasSelfPermissions(this, *PERMISSION_ADDCAMERA)) {
    this.setupIdentification()
  } else {
    ActivityCompat.requestPermissions(this, PERMISSION_ADDCAMERA, REQUEST_ADDCAMERA)
  }
}

/**
 * Request code 1: setupIdentification runs once everything is granted; otherwise
 * showNeverAskForCamera when the system will not ask again, else showDeniedForCamera.
 */
fun IdentifyActivity.onRequestPermissionsResult(requestCode: Int, grantResults: IntArray) {
  when (requestCode) {
    REQUEST_ADDCAMERA -> {
      if (PermissionUtils.verifyPermissions(*grantResults)) {
        this.setupIdentification()
      } else if (!PermissionUtils.shouldShowRequestPermissionRationale(this, *PERMISSION_ADDCAMERA)) {
        this.showNeverAskForCamera()
      } else {
        this.showDeniedForCamera()
      }
    }
  }
}
