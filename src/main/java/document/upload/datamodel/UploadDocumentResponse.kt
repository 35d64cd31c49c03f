/*
 * Gson-mapped upload result: every field is nullable and defaults to null, so keys missing from
 * the JSON stay null.
 */
package document.upload.datamodel

import com.google.gson.annotations.SerializedName

data class UploadDocumentResponse(
    @SerializedName("documentTitle")
    var documentTitle: String? = null,
    @SerializedName("fileName")
    var fileName: String? = null,
    @SerializedName("documentId")
    var documentId: String? = null
)
