/*
 * Holds one warranty alert about an asset, with its identity, location, manufacturer and model,
 * the workers involved, scan data and warranty expiry, plus the alert fields it overrides from
 * AlertDetailModel.
 */
package app.alert.datamodel

import java.util.Date

/**
 * As a data class, equality, hashCode, copy and toString use every constructor property, including
 * the overridden alert fields.
 */
data class OwnershipWarrantyAlertDetailModel(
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
    val warrantyExpirationDate: Date?,
    override val id: Int,
    override val alertType: AlertTypeModel,
    override val alertStatus: AlertStatusModel,
    override val alertGroup: AlertGroupModel,
    override val alertGeneratedDate: Date?,
    override val numOfDays: String?,
    override val alertName: String?,
    override val dismissedBy: String?
) : AlertDetailModel()
