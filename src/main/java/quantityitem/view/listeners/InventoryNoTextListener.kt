/*
 * Does for the inventory number what the scan code listener does: trimmed text, or empty for null,
 * goes to the model, then the button and required markers refresh. Errors clear only on valid
 * input.
 */
package quantityitem.view.listeners

import app.ui.textarea.ResultCallback

internal class InventoryNoTextListener(private val section: IdentificationDetailsSection)
    : ResultCallback {
    override fun onResult(t: String?, isValid: Boolean) {
        section.activity.addQuantityItemDetailModel
                .identificationDetailModel.inventoryNumber = t?.trim().orEmpty()
        section.activity.refreshCompleteButton()
        IdentificationDetailsSection.updateMandatoryFields(section)
        if (isValid) {
            section.activity.removeFieldErrors(
                    section.quantityItemErrorCodes.inventoryNumberErrors)
        }
    }
}
