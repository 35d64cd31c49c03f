/*
 * Describes an asset replacement alert, with Alert's id, type and status overridden by constructor
 * values.
 */
package app.alert.model

import java.util.Date

data class ReplacementBrandAssetAlert(
    val assetId: Int,
    val manufacturer: String?,
    val model: String?,
    val currentLocation: String?,
    val responsibleWorker: String?,
    val replacementDate: Date?,
    override val id: Int,
    override val alertType: AlertType,
    override val alertStatus: AlertStatus
) : Alert()
