/*
 * Copies the typed scan code into the activity's model, trimmed and with null stored as empty,
 * then refreshes the complete button and required markers. Errors clear only on valid input.
 */
package quantityitem.view.listeners

import app.ui.textarea.ResultCallback

internal class IdentificationScanCodeListener(
    private val section: IdentificationDetailsSection
) : ResultCallback {
    override fun onResult(t: String?, isValid: Boolean) {
        section.activity.addQuantityItemDetailModel.identificationDetailModel.scanCode = t?.trim().orEmpty()
        section.activity.refreshCompleteButton()
        IdentificationDetailsSection.updateMandatoryFields(section)
        if (isValid) {
            section.activity.removeFieldErrors(section.quantityItemErrorCodes.scanCodeErrors)
        }
    }
}
