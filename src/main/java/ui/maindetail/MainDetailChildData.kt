/*
 * Holds the main-detail fields in display-ready form and builds them from a QuantityItemDetails
 * record.
 */
package ui.maindetail

import quantityitem.datamodel.QuantityItemDetails
import quantityitem.detail.adapter.section.SectionItem

data class MainDetailChildData(
        val stockUnit: String,
        val canBeConsumed: Boolean,
        val scanCode: String?,
        val scanCodeType: String,
        val inventoryNumber: String?,
        val assetGroup: String?,
        val description: String?
) : SectionItem {

    /**
     * The stock unit name is forced non-null and throws if it is missing. A missing scan-code type
     * becomes an empty string, and the other nullable fields pass through as null.
     */
    constructor(quantityItemDetails: QuantityItemDetails)
            : this(quantityItemDetails.stockUnitName!!,
            quantityItemDetails.canConsume,
            quantityItemDetails.scanCode,
            quantityItemDetails.scanCodeTypeDetails?.value ?: "",
            quantityItemDetails.inventoryNumber,
            quantityItemDetails.groupName,
            quantityItemDetails.description)
}
