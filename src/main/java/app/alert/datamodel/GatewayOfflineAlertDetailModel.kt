/*
 * Holds the details of one gateway-offline alert: asset fields and a parent storage asset of its
 * own, plus the common alert fields it overrides from AlertDetailModel.
 */
package app.alert.datamodel

import java.util.Date

/**
 * Being a data class, its equality, hashCode and copy cover every constructor property, including
 * the overridden alert fields.
 */
data class GatewayOfflineAlertDetailModel(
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
    val gatewayOfflineDate: Date?,
    val parentStorageAssetId: Int?,
    val parentStorageAssetName: String?,
    override val id: Int,
    override val alertType: AlertTypeModel,
    override val alertStatus: AlertStatusModel,
    override val alertGroup: AlertGroupModel,
    override val alertGeneratedDate: Date?,
    override val numOfDays: String?,
    override val alertName: String?,
    override val dismissedBy: String?
) : AlertDetailModel()
