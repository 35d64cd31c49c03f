/*
 * Holds the details of one transfer alert for an asset: current and default locations by name and
 * id, the responsible employee id, the transfer return date, and the alert type, status, group,
 * dates and dismissal.
 */
package alert.model

data class TransferAlertItemDetail(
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
    val transferReturnDate: String,
    val currentLocationId: Int,
    val defaultLocationId: Int,
    val responsibleEmployeeId: Int,
    val scanCodeTypeParcelableItem: ScanCodeTypeParcelableItem?,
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
     * Outside the constructor, so equals, hashCode and copy ignore it.
     */
    val formatPattern = "%s%s%s"
}
