/*
 * Gson model for one entry of qtyAttachments, whose three fields may each be null.
 */
package addqty.datamodel

import com.google.gson.annotations.SerializedName

data class AttachmentModel (
    @SerializedName("attachmentId")
    val attachmentId: String?,

    @SerializedName("displayName")
    val displayName: String?,

    @SerializedName("fileName")
    val fileName: String?
)
