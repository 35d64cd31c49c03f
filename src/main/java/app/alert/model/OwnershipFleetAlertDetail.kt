/*
 * Carries one fleet asset alert: nullable asset, inventory and scan-code fields and a
 * fleetExchangeDate, plus the alert fields it overrides from AlertDetail, so it can be used
 * wherever an AlertDetail is expected.
 */
package app.alert.model

import java.util.Date

/**
 * Only assetId and the alert id, type, status and group are non-null; numOfDays is kept as a
 * nullable String, not a number.
 */
data class OwnershipFleetAlertDetail(
    val assetName: String?,
    val assetId: Int,
    val currentLocation: String?,
    val inventoryNumber: String?,
    val inventoryWorker: String?,
    val manufacturer: String?,
    val model: String?,
    val responsibleWorker: String?,
    val scanCode: String?,
    val scanCodeType: ScanCodeType?,
    val fleetExchangeDate: Date?,

    override val id: Int,
    override val alertType: AlertType,
    override val alertStatus: AlertStatus,
    override val group: AlertGroup,
    override val alertGeneratedDate: Date?,
    override val numOfDays: String?,
    override val alertName: String?,
    override val dismissedBy: String?

) : AlertDetail()
