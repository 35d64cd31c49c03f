package activetracking.model.datamodel

import java.util.Date

/**
 * One gateway with its last IoT time stamp and update time, both parsed to local dates.
 */
data class GatewayModel(
    val gatewayId: Int,
    val name: String,
    val iotTimeStamp: Date?,
    val updatedOn: Date?
)
