/*
 * Holds one attachment reference as three required strings, mapped by Gson to JSON keys identical
 * to the property names.
 */
package app.asset.request

import com.google.gson.annotations.SerializedName

data class AssetAttachmentRequest(
  @SerializedName("attachmentId") val attachmentId: String,
  @SerializedName("displayName") val displayName: String,
  @SerializedName("fileName") val fileName: String
) {
  override fun toString(): String =
    "AssetAttachmentRequest(attachmentId=$attachmentId, displayName=$displayName, fileName=$fileName)"
}
