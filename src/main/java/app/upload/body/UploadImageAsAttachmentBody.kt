/*
 * Pairs an Android Context with a Bitmap in one immutable value.
 */
package app.upload.body

import android.content.Context
import android.graphics.Bitmap

data class UploadImageAsAttachmentBody(
    val context: Context,
    val bitmap: Bitmap
)
