package app.alert.model

import java.util.Date

/**
 * Detail of a replacement alert: the asset whose serial number was replaced, the previous and the
 * new serial number and the replacement date, with the common alert fields.
 */
data class ReplacementAssetAlertDetail(
    val assetId: Int,
    val assetName: String?,
    val currentLocation: String?,
    val inventoryNumber: String?,
    val inventoryWorker: String?,
    val manufacturer: String?,
    val model: String?,
    val responsibleWorker: String?,
    val scanCode: String?,
    val scanCodeType: ScanCodeType?,
    val replacementDate: Date?,
    val previousSerialNumber: String?,
    val serialNumber: String?,
    override val id: Int,
    override val alertType: AlertType,
    override val alertStatus: AlertStatus,
    override val group: AlertGroup,
    override val alertGeneratedDate: Date?,
    override val numOfDays: String?,
    override val alertName: String?,
    override val dismissedBy: String?
) : AlertDetail()
