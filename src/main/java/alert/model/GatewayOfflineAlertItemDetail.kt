/*
 * Immutable detail for a gateway-offline alert, with asset fields first and alert fields after;
 * gatewayOfflineDate is the only date string that cannot be null.
 */
package alert.model

data class GatewayOfflineAlertItemDetail(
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
    val gatewayOfflineDate: String,
    val parentStorageAssetId: Int?,
    val parentStorageAssetName: String?,

    val id: Int,
    val alertTypeParcelableItem: AlertTypeParcelableItem,
    val alertStatusParcelableItem: AlertStatusParcelableItem,
    val alertGroup: AlertItemGroup,
    val alertGeneratedDate: String?,
    val numOfDays: String?,
    val alertName: String?,
    val dismissedBy: String?,
) {
    /**
     * Template that joins three string arguments with no separator, so "A", "-", "B" gives "A-B".
     */
    val format = "%s%s%s"
}
