/*
 * Carries the asset and service details of a service alert, read from JSON by Gson through the key
 * in each SerializedName annotation.
 */
package app.alert.datamodel2

import com.google.gson.annotations.SerializedName

/**
 * Several properties drop the JSON key's Name suffix, such as currentLocation read from
 * currentLocationName and manufacturer from manufacturerName.
 */
data class ServiceAlertDetailsResponse(
    @SerializedName("assetId")
    var assetId: Int,
    @SerializedName("assetName")
    var assetName: String?,
    @SerializedName("currentLocationName")
    var currentLocation: String?,
    @SerializedName("inventoryWorkerName")
    var inventoryWorker: String?,
    @SerializedName("manufacturerName")
    var manufacturer: String?,
    @SerializedName("model")
    var model: String?,
    @SerializedName("responsibleWorkerName")
    var responsibleWorker: String?,
    @SerializedName("serviceDate")
    var serviceDate: String?,
    @SerializedName("serviceId")
    var serviceId: Int,
)
