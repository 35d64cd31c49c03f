/*
 * Carries one fleet-asset alert; only assetId and the id, type and status that Alert requires have
 * no null defaults.
 */
package app.alert.model

import java.util.Date

data class OwnershipFleetAlert(
    val assetId: Int,
    val manufacturer: String? = null,
    val model: String? = null,
    val assetName: String? = null,
    val currentLocation: String? = null,
    val responsibleWorker: String? = null,
    val fleetExchangeDate: Date? = null,
    override val id: Int,
    override val alertType: AlertType,
    override val alertStatus: AlertStatus
) : Alert()
