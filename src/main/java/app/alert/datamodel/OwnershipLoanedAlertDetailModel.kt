/*
 * Holds the details of one alert about a loaned asset, pairing asset data and its loan end date
 * with the shared alert fields, so it can be handled as an AlertDetailModel.
 */
package app.alert.datamodel

import java.util.Date

/**
 * As a data class, equality, hashCode and copy cover every constructor field, the overridden ones
 * included; only assetId, id and the alert type, status and group are non-null.
 */
data class OwnershipLoanedAlertDetailModel(
    val assetName: String?,
    val assetId:Int,
    val currentLocation: String?,
    val inventoryNumber: String?,
    val inventoryWorker: String?,
    val manufacturer: String?,
    val model: String?,
    val responsibleWorker: String?,
    val scanCode: String?,
    val scanCodeType: ScanCodeTypeModel?,
    val loanEndDate: Date?,
    override val id:Int,
    override val alertType:AlertTypeModel,
    override val alertStatus:AlertStatusModel,
    override val alertGroup:AlertGroupModel,
    override val alertGeneratedDate: Date?,
    override val numOfDays: String?,
    override val alertName: String?,
    override val dismissedBy: String?
):AlertDetailModel()
