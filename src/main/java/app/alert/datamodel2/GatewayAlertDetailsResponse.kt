/*
 * Holds the asset details of a gateway alert that Gson fills from JSON. Each @SerializedName key
 * maps onto a private property, so "currentLocationName" lands in currentLocation and
 * "inventoryWorkerName" in inventoryWorker. As a data class, its generated equals, hashCode and
 * toString cover all thirteen constructor properties, while only some of them have getters.
 */
package app.alert.datamodel2

import com.google.gson.annotations.SerializedName

/**
 * Asset details attached to a gateway alert, as returned by the service.
 */
data class GatewayAlertDetailsResponse(
    @SerializedName("assetId") private val assetId: Int,
    @SerializedName("assetName") private val assetName: String?,
    @SerializedName("currentLocationName") private val currentLocation: String?,
    @SerializedName("inventoryWorkerName") private val inventoryWorker: String?,
    @SerializedName("manufacturerName") private val manufacturer: String?,
    @SerializedName("model") private val model: String?,
    @SerializedName("responsibleWorkerName") private val responsibleWorker: String?,
    @SerializedName("defaultLocationName") private val defaultLocationName: String?,
    @SerializedName("defaultLocationId") private val defaultLocationId: Int,
    @SerializedName("gatewayOfflineDate") private val gatewayOfflineDate: String?,
    @SerializedName("currentLocationId") private val currentLocationId: Int,
    @SerializedName("inventoryWorkerId") private val inventoryWorkerId: Int,
    @SerializedName("responsibleEmployeeId") private val responsibleEmployeeId: Int
) {
    /**
     * Int properties are not nullable, so if Gson parses JSON that lacks the key, the value is 0.
     */
    fun getAssetId() = assetId

    fun getAssetName() = assetName

    fun getCurrentLocation() = currentLocation

    fun getManufacturer() = manufacturer

    fun getModel() = model

    fun getResponsibleWorker() = responsibleWorker

    /**
     * Returned as the raw JSON string; nothing here parses it as a date.
     */
    fun getGatewayOfflineDate() = gatewayOfflineDate
}
