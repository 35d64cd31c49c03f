/*
 * Stock-quantity alert that fills the shared id, type and status, plus optional details, from
 * same-named JSON keys.
 */
package app.alert.datamodel2

import com.google.gson.annotations.SerializedName

/**
 * Gson can set fields without running this constructor, so a missing id would read as 0.
 */
data class QuantityItemStockAlertResponse(
  @field:SerializedName("details") val details: QuantityItemStockAlertDetailsResponse?,
  @field:SerializedName("id") override val id: Int,
  @field:SerializedName("alertType") override val alertType: AlertTypeResponse?,
  @field:SerializedName("alertStatus") override val alertStatus: AlertStatusResponse?
) : AlertResponse()
