/*
 * Pairs an Android Context with a Uri in one immutable value.
 */
package app.upload.body

import android.content.Context
import android.net.Uri

data class UploadDocumentBody(
    val context: Context,
    val documentUri: Uri
)
