/*
 * Carries the display fields of one quantity item and joins the manufacturer and model into a
 * single label.
 */
package quantity.list.viewmodel.datamodel

import quantityitem.datamodel.CodeValue

data class QuantityItemModel(
    var qtyId: Int,
    var imageUrl: String?,
    var manufacturerName: String?,
    var model: String?,
    var scanCode: String?,
    var inventoryNumber: String?,
    var qtyName: String?,
    var stockUnitName: String?,
    var totalStockQuantity: Double,
    var allocationStatus: CodeValue?,
    var labels: List<String>?,
    var allocationCount: Int,
) {
    /**
     * Joins whichever parts are present. For example, "ABC" and "Z1" give "ABC Z1", "ABC" with a
     * null model gives "ABC" once trim removes the trailing space, and two nulls give an empty
     * string.
     */
    fun getManufacturerAndModel(): String {
        return buildString {
            manufacturerName?.let {
                append(it)
                append(" ")
            }
            model?.let {
                append(it)
            }
        }.trim()
    }
}
