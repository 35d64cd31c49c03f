/*
 * Concrete alert for one asset, adding service, location and criticality details to the base
 * fields.
 */
package app.alert.model

import java.util.Date

/**
 * Overrides the base's nullable type and status with non-null ones, so every ServiceAlert has
 * both.
 */
data class ServiceAlert(
    val assetId: Int,
    val manufacturer: String?,
    val model: String?,
    val assetName: String?,
    val serviceDate: Date?,
    val currentLocation: String?,
    val responsibleWorker: String?,
    val isCritical: Boolean,
    val criticalCode: CriticalCode?,
    override val id: Int,
    override val alertType: AlertType,
    override val alertStatus: AlertStatus,
) : Alert()
