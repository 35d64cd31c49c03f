/*
 * Holds one unexpected asset removal alert's details as an immutable value, combining asset,
 * worker and removal-date fields with the common alert fields that AlertDetailModel declares and
 * this class overrides.
 */
package app.alert.datamodel

import java.util.Date
import app.alert.datamodel.AlertTypeModel as AlertType
import app.alert.datamodel.AlertStatusModel as AlertStatus
import app.alert.datamodel.AlertGroupModel as AlertGroupType
import app.alert.datamodel.ScanCodeTypeModel as ScanCodeType

/**
 * parentStorageAssetId is the only nullable Int, so readers must handle null there, while assetId
 * and id always hold a value; as a data class, equality, hashing and copy cover every constructor
 * property.
 */
data class UnexpectedAssetRemovalAlertDetailModel(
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
    val unexpectedRemovalDate: Date?,
    val parentStorageAssetId: Int?,
    val parentStorageAssetName: String?,
    override val id: Int,
    override val alertType: AlertType,
    override val alertStatus: AlertStatus,
    override val alertGroup: AlertGroupType,
    override val alertGeneratedDate: Date?,
    override val numOfDays: String?,
    override val alertName: String?,
    override val dismissedBy: String?,
) : AlertDetailModel()
