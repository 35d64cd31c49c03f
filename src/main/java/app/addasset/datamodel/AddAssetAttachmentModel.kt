/*
 * Gson-mapped record naming one attachment by id, display name and file name.
 */
package app.addasset.datamodel

import com.google.gson.annotations.SerializedName

data class AddAssetAttachmentModel (
  @SerializedName("attachmentId")
  var attachmentId: String,
  @SerializedName("displayName")
  var displayName: String,
  @SerializedName("fileName")
  var fileName: String
)
