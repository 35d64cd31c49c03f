/*
 * Describes a rental-asset alert as an Alert subtype, holding the asset's summary and its rental
 * return date.
 */
package app.alert.model

import java.util.Date

/**
 * Equality and copy cover every field. Only assetId, id, alertType and alertStatus are non-null.
 */
data class OwnershipRentalAlert(
    val assetId: Int,
    val manufacturer: String?,
    val model: String?,
    val assetName: String?,
    val currentLocation: String?,
    val responsibleWorker: String?,
    val rentalReturnDate: Date?,
    override val id: Int,
    override val alertType: AlertType,
    override val alertStatus: AlertStatus
) : Alert()
