/*
 * Gson-mapped details of a replacement asset alert: asset id and name, maker, model, location,
 * responsible worker and replacement date.
 */
package app.alert.datamodel2

import com.google.gson.annotations.SerializedName

/**
 * Some JSON keys differ from property names, such as manufacturerName mapping to manufacturer, so
 * renaming a property keeps its key.
 */
data class ReplacementBrandAssetAlertDetailsResponse(
  @field:SerializedName("assetId") val assetId: Int,
  @field:SerializedName("assetName") val assetName: String?,
  @field:SerializedName("manufacturerName") val manufacturer: String?,
  @field:SerializedName("model") val model: String?,
  @field:SerializedName("currentLocationName") val currentLocation: String?,
  @field:SerializedName("responsibleWorkerName") val responsibleWorker: String?,
  @field:SerializedName("replacementDate") val replacementDate: String?
)
