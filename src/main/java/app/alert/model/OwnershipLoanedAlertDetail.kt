/*
 * Describes one loaned-asset alert in full: the asset's identity, scan code, people involved and
 * loan end date, plus the alert fields that AlertDetail declares and this class overrides.
 */
package app.alert.model

import java.util.Date

/**
 * Equality, hashCode and copy cover every constructor field. Only assetId, id, alertType,
 * alertStatus and group are non-null.
 */
data class OwnershipLoanedAlertDetail(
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
    val loanEndDate: Date?,
    override val id: Int,
    override val alertType: AlertType,
    override val alertStatus: AlertStatus,
    override val group: AlertGroup,
    override val alertGeneratedDate: Date?,
    override val numOfDays: String?,
    override val alertName: String?,
    override val dismissedBy: String?
) : AlertDetail()
