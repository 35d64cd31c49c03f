package app.alert.model

import java.util.Date

/**
 * The [Alert] raised when an asset's gateway goes offline.
 */
data class GatewayOfflineAlert(
        val assetId: Int,

        val manufacturer: String?,

        val model: String?,

        val assetName: String?,

        val currentLocation: String?,

        val responsibleWorker: String?,

        val gatewayOfflineDate: Date?,

        override val id: Int,

        override val alertType: AlertType,

        override val alertStatus: AlertStatus
) : Alert()
