package app.quantity.validator

import app.addqty.datamodel.AddQuantityItemDetailModel

/**
 * Whether a new quantity item has every mandatory field: a manufacturer (picked by id or given by
 * name), a stock unit, and at least one identifier (scan code or inventory number).
 */
open class MandatoryFieldValidator {

    open fun validate(addQuantityItemDetailModel: AddQuantityItemDetailModel): Boolean {
        val item = addQuantityItemDetailModel.quantityItemDetailsModel
        val manufacturer = item.manufacturerModel
        val hasManufacturer = manufacturer != null && ((manufacturer.id ?: 0) != 0 || !manufacturer.name.isNullOrBlank())
        val identification = addQuantityItemDetailModel.identificationDetailModel
        val hasIdentifier = !identification.scanCode.isNullOrBlank() || !identification.inventoryNumber.isNullOrBlank()
        return hasManufacturer && item.stockUnit != null && hasIdentifier
    }
}
