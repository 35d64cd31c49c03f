/*
 * Holds one alert's asset details and alert metadata as plain values; only assetId,
 * unexpectedRemovalDate, id and the alert type, status and group are non-null.
 */
package alert.model

@SuppressWarnings("ConstructorParameterNaming")
data class UnexpectedRemovalAssetAlertItemDetail(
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
        val unexpectedRemovalDate: String,
        val parentStorageAssetId: Int?,
        val parentStorageAssetName: String?,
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
     * As a body property it is left out of the data class's equals, hashCode, copy and toString;
     * formatting ("A", "B", "C") with it gives "ABC", with no separator.
     */
    @Suppress("MaxLineLength")
    @SuppressWarnings("ConstructorParameterNaming")
    val displayFormat: String = "%s%s%s"
}
