/*
 * Holds one-element permission arrays, one for writing external storage and one for the camera.
 */
package app.editasset.listeners

import android.Manifest

object EditAssetPermissions {
    val STORAGE_PERMISSIONS: Array<String> = arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE)
    val CAMERA_PERMISSIONS: Array<String> = arrayOf(Manifest.permission.CAMERA)
}
