/*
 * Immutable gateway record with id, name and two nullable Date timestamps.
 */
package app.tracking.model

import java.util.Date

data class Gateway (
    val id: Int,
    val name: String,
    val iotTimeStamp: Date?,
    val updatedOn: Date?
)
