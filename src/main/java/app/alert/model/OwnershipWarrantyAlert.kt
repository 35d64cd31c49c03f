/*
 * Carries a short warranty alert: asset identity, location, responsible worker and warranty
 * expiry, with id, type and status overriding Alert's members.
 */
package app.alert.model

import java.util.Date

data class OwnershipWarrantyAlert(
    val assetId: Int,
    val manufacturer: String?,
    val model: String?,
    val assetName: String?,
    val currentLocation: String?,
    val responsibleWorker: String?,
    val warrantyExpirationDate: Date?,
    override val id: Int,
    override val alertType: AlertType,
    override val alertStatus: AlertStatus
) : Alert()
