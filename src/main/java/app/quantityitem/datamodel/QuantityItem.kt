/*
 * Holds a quantity item, built directly or from a QuantityItemResponseModel. The secondary
 * constructor copies each response field into the matching position, except the allocation status,
 * which it turns into a CodeValueModel. Every property is a var, so an item can be changed after
 * it is built.
 */
package app.quantityitem.datamodel

import app.quantityitem.datamodel2.QuantityItemResponseModel

data class QuantityItem(
    var qtyId: Int,
    var manufacturerName: String?,
    var model: String?,
    var scanCode: String?,
    var inventoryNumber: String?,
    var notes: String?,
    var stockUnitName: String?,
    var imageUrl: String?,
    var description: String?,
    var allocationsCount: Int,
    var allocationsStatus: CodeValueModel?,
    var groupName: String?,
    var qtyName: String?,
    var totalStockQuantity: Double,
    var canConsume: Boolean,
    var labelNames: List<String>?
) {

    /**
     * Passes the response values in the primary constructor's order; quantityItemImageId goes into
     * imageUrl.
     */
    constructor(quantityItemResponseModel: QuantityItemResponseModel) : this(
        quantityItemResponseModel.qtyId,
        quantityItemResponseModel.manufacturerName,
        quantityItemResponseModel.model,
        quantityItemResponseModel.scanCode,
        quantityItemResponseModel.inventoryNumber,
        quantityItemResponseModel.notes,
        quantityItemResponseModel.stockUnitName,
        quantityItemResponseModel.quantityItemImageId,
        quantityItemResponseModel.description,
        quantityItemResponseModel.allocationsCount,
        quantityItemResponseModel.allocationStatus?.let {
            // A null status stays null, while a null code or value inside a present status becomes
            // an empty string, e.g. code null and value "x" give CodeValueModel("", "x").
            CodeValueModel(it.code.orEmpty(), it.value.orEmpty())
        },
        quantityItemResponseModel.groupName,
        quantityItemResponseModel.qtyName,
        quantityItemResponseModel.totalStockQuantity,
        quantityItemResponseModel.isCanConsume,
        quantityItemResponseModel.labelNames
    )

}
