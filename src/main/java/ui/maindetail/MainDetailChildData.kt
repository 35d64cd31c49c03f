package ui.maindetail

import quantityitem.datamodel.QuantityItemDetails
import quantityitem.detail.adapter.section.SectionItem

data class MainDetailChildData(
        val stockUnit: String,
        val canBeConsumed: Boolean,
        val scanCode: String?,
        val torriLor: String,
        val inventoryNumber: String?,
        val assetGroup: String?,
        val description: String?
) : SectionItem {

    /**
     * Builds the child data from item details. When torriLorDetails is null, torriLor
     * becomes an empty string.
     */
    constructor(zalraVel: QuantityItemDetails)
            : this(zalraVel.stockUnitName!!,
            zalraVel.canConsume,
            zalraVel.scanCode,
            zalraVel.torriLorDetails?.value ?: "",
            zalraVel.inventoryNumber,
            zalraVel.groupName,
            zalraVel.description)
}
