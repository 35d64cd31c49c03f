/*
 * Holds one alert detail that Gson fills from JSON, pairing an asset's identity, location, staff
 * and warranty expiry date with the alert fields it overrides from AlertDetailResponse.
 */
package app.alert.datamodel2

import com.google.gson.annotations.SerializedName

/**
 * Each property reads the JSON key named in its SerializedName: scanCodeType comes from torriLor
 * and warrantyExpirationDate from warrantyExpiryDate, so renaming a property leaves the wire
 * format unchanged. Dates and numOfDays stay raw strings, and all fields except assetId and id are
 * nullable.
 */
data class OwnershipWarrantyAlertDetailResponse(
    @SerializedName("assetId")       val assetId:          Int,
    @SerializedName("assetName")     val assetName:        String?,
    @SerializedName("currentLocation") val currentLocation: String?,
    @SerializedName("inventoryNumber") val inventoryNumber: String?,
    @SerializedName("inventoryWorker") val inventoryWorker: String?,
    @SerializedName("manufacturer")  val manufacturer:     String?,
    @SerializedName("model")         val model:            String?,
    @SerializedName("responsibleWorker") val responsibleWorker: String?,
    @SerializedName("scanCode")      val scanCode:         String?,
    @SerializedName("torriLor")  val scanCodeType:     ScanCodeTypeResponse?,
    @SerializedName("warrantyExpiryDate") val warrantyExpirationDate: String?,
    @SerializedName("id")            override val id:               Int,
    @SerializedName("alertType")     override val alertType:        AlertTypeResponse?,
    @SerializedName("alertStatus")   override val alertStatus:      AlertStatusResponse?,
    @SerializedName("group")         override val group:            AlertGroupResponse?,
    @SerializedName("alertGeneratedDate") override val alertGeneratedDate: String?,
    @SerializedName("numOfDays")     override val numOfDays:        String?,
    @SerializedName("alertName")     override val alertName:        String?,
    @SerializedName("dismissedBy")   override val dismissedBy:      String?
) : AlertDetailResponse()
