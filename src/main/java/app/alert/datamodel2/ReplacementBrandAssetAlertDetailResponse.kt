/*
 * Gson response model for one replacement alert's detail: the asset, its previous and new serial
 * number and the replacement date, plus the common alert fields it overrides from
 * AlertDetailResponse.
 */
package app.alert.datamodel2

import com.google.gson.annotations.SerializedName

/**
 * Each property reads the JSON key named in its annotation, and scanCodeType reads "torriLor", so
 * renaming a property leaves its key unchanged. Absent keys leave null, and a missing assetId or
 * id becomes 0. Dates stay unparsed strings here.
 */
data class ReplacementBrandAssetAlertDetailResponse(
  @field:SerializedName("assetId") val assetId: Int,
  @field:SerializedName("assetName") val assetName: String?,
  @field:SerializedName("currentLocation") val currentLocation: String?,
  @field:SerializedName("inventoryNumber") val inventoryNumber: String?,
  @field:SerializedName("inventoryWorker") val inventoryWorker: String?,
  @field:SerializedName("manufacturer") val manufacturer: String?,
  @field:SerializedName("model") val model: String?,
  @field:SerializedName("responsibleWorker") val responsibleWorker: String?,
  @field:SerializedName("scanCode") val scanCode: String?,
  @field:SerializedName("torriLor") val scanCodeType: ScanCodeTypeResponse?,
  @field:SerializedName("replacementDate") val replacementDate: String?,
  @field:SerializedName("previousSerialNumber") val previousSerialNumber: String?,
  @field:SerializedName("serialNumber") val serialNumber: String?,
  @field:SerializedName("id") override val id: Int,
  @field:SerializedName("alertType") override val alertType: AlertTypeResponse?,
  @field:SerializedName("alertStatus") override val alertStatus: AlertStatusResponse?,
  @field:SerializedName("group") override val group: AlertGroupResponse?,
  @field:SerializedName("alertGeneratedDate") override val alertGeneratedDate: String?,
  @field:SerializedName("numOfDays") override val numOfDays: String?,
  @field:SerializedName("alertName") override val alertName: String?,
  @field:SerializedName("dismissedBy") override val dismissedBy: String?
) : AlertDetailResponse()
