/*
 * Holds one transfer alert's details as an immutable value: asset, location and worker fields plus
 * the common alert fields that AlertDetailModel declares and this class overrides. As a data
 * class, its equality, hashing, copy and toString all come from these constructor properties.
 */
package app.alert.datamodel

import java.util.Date
import app.alert.datamodel.AlertTypeModel as AlertType
import app.alert.datamodel.AlertStatusModel as AlertStatus
import app.alert.datamodel.AlertGroupModel as AlertGroupType
import app.alert.datamodel.ScanCodeTypeModel as ScanCodeType

/**
 * inventoryWorker is the only non-null String property here, so every caller must supply it, while
 * every id and location id is a plain Int with no null case.
 */
data class TransferAlertDetailModel(
    val assetDescription: String?,
    val assetId: Int,
    val assetName: String?,
    val currentLocation: String?,
    val defaultLocation: String?,
    val inventoryNumber: String?,
    val inventoryWorker: String,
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
    override val alertGroup: AlertGroupType,
    override val alertGeneratedDate: Date?,
    override val numOfDays: String?,
    override val alertName: String?,
    override val dismissedBy: String?,
) : AlertDetailModel() {

}
