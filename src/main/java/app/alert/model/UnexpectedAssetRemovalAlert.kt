package app.alert.model

import java.util.Date

/**
 * The [Alert] raised when an asset is taken from its storage asset unexpectedly.
 */
data class UnexpectedAssetRemovalAlert(
        val assetId: Int,

        val manufacturer: String?,

        val model: String?,

        val assetName: String?,

        val currentLocation: String?,

        val responsibleWorker: String?,

        val unexpectedRemovalDate: Date?,

        override val id: Int,

        override val alertType: AlertType,

        override val alertStatus: AlertStatus
) : Alert()
