/*
 * Groups six nullable document fields, including a Bitmap and a Uri, for Gson to map by JSON key.
 */
package app.upload.body

import android.graphics.Bitmap
import android.net.Uri
import com.google.gson.annotations.SerializedName

/**
 * Each SerializedName key equals its property name, so renaming a property still keeps the same
 * JSON key.
 */
data class UploadedDocumentDetails(
    @SerializedName("documentTitle")
    val documentTitle: String?,
    @SerializedName("fileName")
    val fileName: String?,
    @SerializedName("bitmap")
    val bitmap: Bitmap?,
    @SerializedName("documentUri")
    val documentUri: Uri?,
    @SerializedName("documentId")
    val documentId: String?,
    @SerializedName("documentUrl")
    val documentUrl: String?
)
