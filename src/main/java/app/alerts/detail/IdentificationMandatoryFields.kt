package app.alerts.detail

import android.view.View
import com.am.ui.design.label.MandatoryFieldCustomView
import com.gartevo.assetmanagement.uniqueasset.addasset.presentation.view.adapters.IdentificationDetailsViewAdapter
import com.landalia.mobile.ontrack3.R

/**
 * Marks the add-asset identification labels as mandatory, as the edit screen does: with a scan
 * code, scan code and its type are mandatory and the inventory number is optional; with only an
 * inventory number, the reverse; with neither, all three are mandatory.
 */
fun IdentificationDetailsViewAdapter.updateMandatoryFields(view: View) {
    val identificationDetails = addAssetActivity.assetProperties
    val hasScanCode = identificationDetails.scanCode?.isNotEmpty() == true
    val hasInventoryNo = identificationDetails.inventoryNo?.isNotEmpty() == true
    val scanCodeMandatory = hasScanCode || !hasInventoryNo
    val inventoryNoMandatory = !hasScanCode
    view.findViewById<MandatoryFieldCustomView>(R.id.scanCodeLabel)?.setMandatoryField(scanCodeMandatory)
    view.findViewById<MandatoryFieldCustomView>(R.id.torriLorLabel)?.setMandatoryField(scanCodeMandatory)
    view.findViewById<MandatoryFieldCustomView>(R.id.inventoryNoLabel)?.setMandatoryField(inventoryNoMandatory)
}
