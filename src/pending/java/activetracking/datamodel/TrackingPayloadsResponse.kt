package activetracking.datamodel

import h.h.e.u.b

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
    @b("deviceId")
    val deviceId: String?,

    @b("serviceProviderCode")
    val serviceProviderCode: String?,

    @b("battery")
    val battery: Double,

    @b("scanTimestamp")
    val scanTimestamp: String?,

    @b("temperature")
    val temperature: Double,

    @b("position")
    val position: PositionResponse?
)
