/*
 * Holds one alert record about an asset and its storage parent, supplying the shared AlertDetail
 * properties by override so callers can treat it as any AlertDetail.
 */
package app.alert.model

import java.util.Date

/**
 * Only assetId, id, alertType, alertStatus and group are non-null; numOfDays is kept as text.
 */
data class GatewayOfflineAlertDetail(
    val assetName: String?,
    val assetId: Int,
    val currentLocation:String?,
    val inventoryNumber: String?,
    val inventoryWorker: String?,
    val manufacturer: String?,
    val model: String?,
    val responsibleWorker: String?,
    val scanCode: String?,
    val scanCodeType: ScanCodeType?,
    val gatewayOfflineDate: Date?,
    val parentStorageAssetId: Int?,
    val parentStorgeAssetName: String?,
    override val id: Int,
    override val alertType: AlertType,
    override val alertStatus: AlertStatus,
    override val group: AlertGroup,
    override val alertGeneratedDate: Date?,
    override val numOfDays: String?,
    override val alertName: String?,
    override val dismissedBy: String?
) : AlertDetail()
