package app.alert.datamodel

import java.util.Date

/**
 * Service variant of AlertDetailModel: the asset due for service, the service type and date, the
 * last service done and whether the alert is critical, with the common alert fields.
 */
data class ServiceAlertDetailModel(
    val assetDescription: String?,
    val assetId: Int,
    val assetName: String?,
    val currentLocation: String?,
    val inventoryNumber: String?,
    val inventoryWorker: String,
    val lastServiceCompletedDate: Date?,
    val lastServiceCost: String?,
    val lastServiceCurrency: String?,
    val lastServiceVendorName: String?,
    val lastServiceWorkerName: String?,
    val manufacturer: String?,
    val model: String?,
    val responsibleWorker: String?,
    val scanCode: String?,
    val serviceDate: Date?,
    val serviceType: AlertServiceTypeModel,
    val serviceId: Int,
    val scanCodeType: ScanCodeTypeModel?,
    val isCritical: Boolean,
    val criticalCode: CriticalCodeModel?,
    override val id: Int,
    override val alertType: AlertTypeModel,
    override val alertStatus: AlertStatusModel,
    override val alertGroup: AlertGroupModel,
    override val alertGeneratedDate: Date?,
    override val numOfDays: String?,
    override val alertName: String?,
    override val dismissedBy: String?
) : AlertDetailModel()
