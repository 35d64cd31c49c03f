package app.alert.model

import java.util.Date

/**
 * Detail of a transfer alert: the asset to be returned, its current and default location and the
 * return date, with the common alert fields.
 */
data class TransferAlertDetail(
    val assetDescription: String?,
    val assetId: Int,
    val assetName: String?,
    val currentLocation: String?,
    val defaultLocation: String?,
    val inventoryNumber: String?,
    val inventoryWorker: String?,
    val manufacturer: String?,
    val model: String?,
    val responsibleWorker: String?,
    val scanCode: String?,
    val transferReturnDate: Date?,
    val currentLocationId: Int,
    val defaultLocationId: Int,
    val responsibleEmployeeId: Int,
    val scanCodeType: ScanCodeType?,
    override val id: Int,
    override val alertType: AlertType,
    override val alertStatus: AlertStatus,
    override val group: AlertGroup,
    override val alertGeneratedDate: Date?,
    override val numOfDays: String?,
    override val alertName: String?,
    override val dismissedBy: String?
) : AlertDetail()
