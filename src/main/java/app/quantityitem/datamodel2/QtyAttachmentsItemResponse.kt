/*
 * Gson-mapped attachment reference pairing a stored file name with its display name and id.
 */
package app.quantityitem.datamodel2

import com.google.gson.annotations.SerializedName

data class QtyAttachmentsItemResponse(
    @SerializedName("fileName")
    val fileName: String?,
    @SerializedName("displayName")
    val displayName: String?,
    @SerializedName("attachmentId")
    val attachmentId: String?
)
