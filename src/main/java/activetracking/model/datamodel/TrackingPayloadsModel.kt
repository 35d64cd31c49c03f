package activetracking.model.datamodel

import java.util.Date

/**
 * The tracking payloads of one tracking device as the data layer hands them on: the response's
 * values with the scan time parsed to a local date.
 */
data class TrackingPayloadsModel(
    val deviceId: String,
    val serviceProviderCode: String?,
    val battery: Double,
    val scanTimestamp: Date?,
    val temperature: Double,
    val position: PositionModel
)
