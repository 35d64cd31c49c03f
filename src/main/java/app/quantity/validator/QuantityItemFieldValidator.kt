package app.quantity.validator

import app.addqty.datamodel.AddQuantityItemDetailModel
import app.assets.errors.ValidationError

/**
 * Field errors that can be found before sending a new quantity item: a scan code and inventory
 * number that are both given must differ.
 */
open class QuantityItemFieldValidator {

    open fun validate(addQuantityItemDetailModel: AddQuantityItemDetailModel): Set<ValidationError> {
        val errors = HashSet<ValidationError>()
        val identification = addQuantityItemDetailModel.identificationDetailModel
        val scanCode = identification.scanCode
        if (!scanCode.isNullOrEmpty() && scanCode == identification.inventoryNumber) {
            errors.add(ValidationError.SCAN_CODE_OR_INVENTORY_NUMBER_IDENTICAL)
        }
        return errors
    }
}
