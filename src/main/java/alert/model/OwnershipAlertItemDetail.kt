/*
 * Immutable detail for an ownership alert, combining the asset's location, workers and scan code
 * with the alert's type, status, group, dates and dismissal; every date here is a nullable string.
 */
package alert.model

data class OwnershipAlertItemDetail(
    val assetName: String?,
    val assetId: Int,
    val currentLocation: String?,
    val inventoryNumber: String?,
    val inventoryWorker: String?,
    val manufacturer: String?,
    val model: String?,
    val responsibleWorker: String?,
    val scanCode: String?,
    val scanCodeTypeParcelableItem: ScanCodeTypeParcelableItem?,
    val ownershipDate: String?,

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
     * Joins three values with nothing between them.
     */
    val format = "%s%s%s"
}
