/*
 * One device reading with a required Position; only provider code and scan timestamp may be null.
 */
package app.tracking.model

import java.util.Date

data class TrackingPayloads(
    val deviceId: String,
    val serviceProviderCode: String?,
    val battery: Double,
    val scanTimestamp: Date?,
    val temperature: Double,
    val position: Position
)
