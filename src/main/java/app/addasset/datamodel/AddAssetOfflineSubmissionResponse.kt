/*
 * Gson-mapped result of an offline add-asset submission: the asset's identifying fields, a JSON
 * string for resubmitting, the uploaded image and any validation errors.
 */
package app.addasset.datamodel

import app.assets.errors.ValidationError
import com.google.gson.annotations.SerializedName

/**
 * Because errors is a map keyed by ValidationError, it holds at most one message per error kind.
 */
data class AddAssetOfflineSubmissionResponse (
  @SerializedName("assetName")
  var assetName: String?,
  @SerializedName("model")
  var model: String?,
  @SerializedName("manufacturer")
  var manufacturer: String?,
  @SerializedName("scanCode")
  var scanCode: String?,
  @SerializedName("inventoryNumber")
  var inventoryNumber: String?,
  @SerializedName("resubmitAddAssetJson")
  val resubmitAddAssetJson: String?,
  @SerializedName("uploadedImage")
  var uploadedImage: String?,
  @SerializedName("errors")
  val errors: Map<ValidationError, String>?
)
