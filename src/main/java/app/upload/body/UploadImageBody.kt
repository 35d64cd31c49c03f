/*
 * Wraps a single Bitmap in one immutable data class value.
 */
package app.upload.body

import android.graphics.Bitmap

data class UploadImageBody(
    val bitmap: Bitmap
)
