package app.alert.datamodel

import java.util.Date

/**
 * Replacement variant of AlertDetailModel: the asset whose serial number was replaced, the previous
 * and the new serial number and the replacement date, with the common alert fields.
 */
data class ReplacementAssetAlertDetailModel(
    val assetId: Int,
    val assetName: String?,
    val currentLocation: String?,
    val inventoryNumber: String?,
    val inventoryWorker: String?,
    val manufacturer: String?,
    val model: String?,
    val responsibleWorker: String?,
    val scanCode: String?,
    val scanCodeType: ScanCodeTypeModel?,
    val replacementDate: Date?,
    val previousSerialNumber: String?,
    val serialNumber: String?,
    override val id: Int,
    override val alertType: AlertTypeModel,
    override val alertStatus: AlertStatusModel,
    override val alertGroup: AlertGroupModel,
    override val alertGeneratedDate: Date?,
    override val numOfDays: String?,
    override val alertName: String?,
    override val dismissedBy: String?
) : AlertDetailModel()
