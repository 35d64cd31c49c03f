package activetracking.datamodel

import com.google.gson.annotations.SerializedName

/**
 * Class represents the response for tracking payloads of tracking devices.
 *
 * @param  deviceId the tracking device identifier
 * @param  serviceProviderCode the service provider code
 * @param  battery the battery value of the device
 * @param  scanTimestamp the scan time of the device
 * @param  temperature the temperature value of the device
 * @param  position the position info
 */
data class TrackingPayloadsResponse(
    @SerializedName("deviceId")
    val deviceId: String,

    @SerializedName("serviceProviderCode")
    val serviceProviderCode: String?,

    @SerializedName("battery")
    val battery: Double,

    @SerializedName("scanTimestamp")
    val scanTimestamp: String?,

    @SerializedName("temperature")
    val temperature: Double,

    @SerializedName("position")
    val position: PositionResponse
)
