/*
 * Holds the details of one ownership-fleet alert, pairing asset fields and a fleet exchange date
 * with the common alert fields overridden from AlertDetailModel.
 */
package app.alert.datamodel

import java.util.Date

/**
 * It has no parent storage fields; generated equality and copy span every listed property.
 */
data class OwnershipFleetAlertDetailModel(
    val assetName: String?,
    val assetId: Int,
    val currentLocation: String?,
    val inventoryNumber: String?,
    val inventoryWorker: String?,
    val manufacturer: String?,
    val model: String?,
    val responsibleWorker: String?,
    val scanCode: String?,
    val scanCodeType: ScanCodeTypeModel?,
    val fleetExchangeDate: Date?,
    override val id: Int,
    override val alertType: AlertTypeModel,
    override val alertStatus: AlertStatusModel,
    override val alertGroup: AlertGroupModel,
    override val alertGeneratedDate: Date?,
    override val numOfDays: String?,
    override val alertName: String?,
    override val dismissedBy: String?
) : AlertDetailModel()
