/*
 * Holds the details of one service alert for an asset: its description, location and people, the
 * due service date, type and id, the last completed service's date, cost, currency, vendor and
 * worker, a critical flag with optional code, and the alert type, status, group, dates and
 * dismissal.
 */
package alert.model

data class ServiceAlertItemDetail(
    val assetDescription: String?,
    val assetId: Int,
    val assetName: String?,
    val currentLocation: String?,
    val inventoryNumber: String?,
    val inventoryWorker: String,
    val lastServiceCompletedDate: String?,
    val lastServiceCost: String?,
    val lastServiceCurrency: String?,
    val lastServiceVendorName: String?,
    val lastServiceWorkerName: String?,
    val manufacturer: String?,
    val model: String?,
    val responsibleWorker: String?,
    val scanCode: String?,
    val serviceDate: String,
    val serviceType: AlertItemServiceType,
    val serviceId: Int,
    val scanCodeTypeParcelableItem: ScanCodeTypeParcelableItem?,
    val isCritical: Boolean,
    val criticalCode: CriticalCodeParcelableItem?,
    val id: Int,
    val alertTypeParcelableItem: AlertTypeParcelableItem,
    val alertStatusParcelableItem: AlertStatusParcelableItem,
    val alertGroup: AlertItemGroup,
    val alertGeneratedDate: String?,
    val numOfDays: String?,
    val alertName: String?,
    val dismissedBy: String?
) {
    /**
     * Lives outside the constructor, so equals, hashCode and copy ignore it.
     */
    val formatPattern = "%s%s%s"
}
