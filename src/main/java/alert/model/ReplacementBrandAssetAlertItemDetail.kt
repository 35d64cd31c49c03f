/*
 * Holds the details of one replacement alert for an asset: who and where the asset is, the old and
 * new serial numbers with the replacement date, and the alert's type, status, group, dates and
 * dismissal. Only replacementDate, the two ids and the alert type, status and group objects are
 * non-null.
 */
package alert.model

data class ReplacementBrandAssetAlertItemDetail(
    val assetId: Int,
    val assetName: String?,
    val currentLocation: String?,
    val inventoryNumber: String?,
    val inventoryWorker: String?,
    val manufacturer: String?,
    val model: String?,
    val responsibleWorker: String?,
    val scanCode: String?,
    val scanCodeTypeParcelableItem: ScanCodeTypeParcelableItem?,
    val replacementDate: String,
    val previousSerialNumber: String?,
    val serialNumber: String?,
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
     * Declared in the class body, so equals, hashCode, copy and the component functions ignore it,
     * and every instance holds the same three-placeholder pattern.
     */
    val formatPattern = "%s%s%s"

    /**
     * Overrides the generated data-class toString and lists each constructor property in
     * declaration order; formatPattern is left out.
     */
    override fun toString(): String =
        "ReplacementQuabeNiaAlertItemDetail(assetId=$assetId, assetName=$assetName, " +
            "currentLocation=$currentLocation, inventoryNumber=$inventoryNumber, " +
            "inventoryWorker=$inventoryWorker, manufacturer=$manufacturer, model=$model, " +
            "responsibleWorker=$responsibleWorker, scanCode=$scanCode, " +
            "torriLorParcelableItem=$scanCodeTypeParcelableItem, replacementDate=$replacementDate, " +
            "previousSerialNumber=$previousSerialNumber, serialNumber=$serialNumber, id=$id, " +
            "alertTypeParcelableItem=$alertTypeParcelableItem, " +
            "alertStatusParcelableItem=$alertStatusParcelableItem, alertGroup=$alertGroup, " +
            "alertGeneratedDate=$alertGeneratedDate, numOfDays=$numOfDays, alertName=$alertName, " +
            "dismissedBy=$dismissedBy)"
}
