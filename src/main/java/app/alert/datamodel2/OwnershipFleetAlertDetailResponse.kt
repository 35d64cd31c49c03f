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
    @SerializedName("id") override val id: Int,
    @SerializedName("alertType") override val alertType: AlertTypeResponse?,
    @SerializedName("alertStatus") override val alertStatus: AlertStatusResponse?,
    @SerializedName("group") override val group: AlertGroupResponse?,
    @SerializedName("alertGeneratedDate") override val alertGeneratedDate: String?,
    @SerializedName("numOfDays") override val numOfDays: String?,
    @SerializedName("alertName") override val alertName: String?,
    @SerializedName("dismissedBy") override val dismissedBy: String?
) : AlertDetailResponse()
