/*
 * Carries a transfer alert's asset details, which Gson fills by the JSON key named in each
 * annotation.
 */
package app.alert.datamodel2

import com.google.gson.annotations.SerializedName

/**
 * Some property names differ from their JSON keys: currentLocation reads currentLocationName, and
 * responsibleEmployeeId reads responsibleWorkerId. The three ids are non-null Int, while every
 * text field may be null.
 */
data class TransferAlertDetailsResponse(
    @SerializedName("assetId")
    val assetId: Int,
    @SerializedName("assetName")
    val assetName: String?,
    @SerializedName("currentLocationName")
    val currentLocation: String?,
    @SerializedName("defaultLocation")
    val defaultLocation: String?,
    @SerializedName("inventoryWorkerName")
    val inventoryWorker: String?,
    @SerializedName("manufacturerName")
    val manufacturer: String?,
    @SerializedName("model")
    val model: String?,
    @SerializedName("responsibleWorkerName")
    val responsibleWorker: String?,
    @SerializedName("transferReturnDate")
    val transferReturnDate: String?,

    @SerializedName("currentLocationId")
    val currentLocationId: Int,
    @SerializedName("defaultLocationId")
    val defaultLocationId: Int,
    @SerializedName("responsibleWorkerId")
    val responsibleEmployeeId: Int
)
