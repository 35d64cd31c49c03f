/*
 * Holds the JSON metadata that is sent as the "jsonparams" multipart part next to the file.
 */
package document.upload.datamodel

import com.google.gson.annotations.SerializedName

data class UploadDocumentRequest(
    @SerializedName("privateDocument")
    val privateDocument: Boolean,
    @SerializedName("documentType")
    val documentType: String
)
