package app.alert.datamodel2

import com.google.gson.annotations.SerializedName

/**
 * The detail of a fleet-exchange ownership alert as the back end sends it; dates and numOfDays stay
 * raw strings.
 */
data class OwnershipFleetAlertDetailResponse(
    @SerializedName("assetId") val assetId: Int,
    @SerializedName("assetName") val assetName: String?,
    @SerializedName("currentLocation") val currentLocation: String?,
    @SerializedName("inventoryNumber") val inventoryNumber: String?,
    @SerializedName("inventoryWorker") val inventoryWorker: String?,
    @SerializedName("manufacturer") val manufacturer: String?,
    @SerializedName("model") val model: String?,
    @SerializedName("responsibleWorker") val responsibleWorker: String?,
    @SerializedName("scanCode") val scanCode: String?,
    @SerializedName("torriLor") val torriLor: TorriLorResponse?,
    @SerializedName("fleetExchangeDate") val fleetExchangeDate: String?,
    @SerializedName("id") val id: Int,
    @SerializedName("alertType") val alertType: AlertTypeResponse?,
    @SerializedName("alertStatus") val alertStatus: AlertStatusResponse?,
    @SerializedName("group") val group: AlertGroupResponse?,
    @SerializedName("alertGeneratedDate") val alertGeneratedDate: String?,
    @SerializedName("numOfDays") val numOfDays: String?,
    @SerializedName("alertName") val alertName: String?,
    @SerializedName("dismissedBy") val dismissedBy: String?
) : AlertDetailResponse()
