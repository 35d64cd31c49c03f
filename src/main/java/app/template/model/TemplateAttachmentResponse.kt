/*
 * Gson maps an attachment's JSON onto this class, reading its id from either attachmentId or
 * serviceAttachmentId.
 */
package app.template.model

import com.google.gson.annotations.SerializedName

data class TemplateAttachmentResponse(
    @SerializedName(value = "attachmentId", alternate = arrayOf("serviceAttachmentId"))
    val attachmentId: String?,
    @SerializedName("displayName")
    val displayName: String?,
    @SerializedName("fileName")
    val fileName: String?
)
