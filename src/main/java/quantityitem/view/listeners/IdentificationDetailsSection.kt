/*
 * Binds the scan code and inventory number inputs of the add-quantity screen to the activity's
 * identification model. Typed text reaches the model through the two text listeners, which also
 * recompute the required markers. Scanned barcodes arrive in onActivityResult, which writes the
 * model and the matching input together. At least one of the two labels is always marked required.
 * startBarcodeScan makes this section the activity's result handler before it opens the scanner.
 */
package quantityitem.view.listeners


import com.am.feature.addqty.quantityitem.presentation.view.BelriTraActivity
import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import app.navigator.identify.IdentifyRequest
import navigator.NavigatorProvider
import app.quantity.errorcodes.AddQuantityItemErrorCodes
import app.addqty.datamodel.ScanCodeTypeModel
import app.quantityitem.activityresult.ActivityResultListener
import com.am.ui.design.edittext.ScanCodeTextInput
import com.am.ui.design.label.MandatoryFieldCustomView
import com.landalia.mobile.ontrack3.R

class IdentificationDetailsSection(
    val view: View,
    val activity: BelriTraActivity,
    val quantityItemErrorCodes: AddQuantityItemErrorCodes
) : ActivityResultListener {

    private lateinit var headerText: AppCompatTextView

    private lateinit var scanCodeSelector: ScanCodeTextInput

    private lateinit var inventoryNoSelector: ScanCodeTextInput

    private lateinit var scanCodeLabel: MandatoryFieldCustomView

    private lateinit var inventoryNoLabel: MandatoryFieldCustomView

    init {
        // The section's views are looked up in the activity's layout, which holds them flat.
        scanCodeSelector = activity.findViewById(R.id.scanCodeSelector)
        inventoryNoSelector = activity.findViewById(R.id.inventoryNoSelector)
        scanCodeLabel = activity.findViewById(R.id.scanCodeLabel)
        inventoryNoLabel = activity.findViewById(R.id.inventoryNoLabel)
        scanCodeSelector.setTextChangedListener(IdentificationScanCodeListener(this))
        inventoryNoSelector.setTextChangedListener(InventoryNoTextListener(this))
        // Sets the initial required markers from whatever the model already holds, before any text
        // has changed.
        updateMandatoryFields(this)
    }

    /**
     * Pairs the barcode type string with its display name for the scan code type choice.
     */
    internal fun createScanCodeTypeOptions(): ScanCodeTypeModel {
        val scanBarcode = activity.resources.getString(R.string.scan_code_type_barcode)
        val scanBarcodeName = activity.resources.getString(R.string.scan_code_type_name_barcode)
        return ScanCodeTypeModel(scanBarcode, scanBarcodeName)
    }


    fun startBarcodeScan(requestCode: Int) {
        activity.run {
            // The activity holds a single result handler, so this assignment has to happen before
            // the identify screen opens for the scan result to be handled here.
            activityResultHandler = this@IdentificationDetailsSection
            NavigatorProvider.identifyNavigator.openIdentify(this,
                IdentifyRequest.SINGLE, requestCode)
        }
    }

    companion object {
        /**
         * Scan code takes precedence. When it is non-empty, only its label is required. Otherwise
         * a non-empty inventory number makes only that label required, and when neither is filled
         * both are required. Null counts as empty. For example, scanCode "" with inventoryNumber
         * "A1" marks only the inventory label, while filling both marks only the scan code label.
         */
        fun updateMandatoryFields(section: IdentificationDetailsSection) {
            val scanCodeStr = section.activity.addQuantityItemDetailModel.identificationDetailModel.scanCode
            val scanCodeFilled = scanCodeStr?.isNotEmpty() == true
            if (scanCodeFilled) {
                section.scanCodeLabel.setMandatoryField(true)
                section.inventoryNoLabel.setMandatoryField(false)
            } else {
                val inventoryNoStr =
                    section.activity.addQuantityItemDetailModel.identificationDetailModel
                        .inventoryNumber
                val inventoryNoFilled = inventoryNoStr?.isNotEmpty() == true
                if (inventoryNoFilled) {
                    section.scanCodeLabel.setMandatoryField(false)
                    section.inventoryNoLabel.setMandatoryField(true)
                } else {
                    section.scanCodeLabel.setMandatoryField(true)
                    section.inventoryNoLabel.setMandatoryField(true)
                }
            }
        }
    }

    override fun onActivityResult(
        requestCode: Int, resultCode: Int,
        data: Intent?
    ) {
        // A cancelled or failed scan leaves the model and inputs untouched, and so do null extras
        // or a missing barcode key below.
        if (resultCode != Activity.RESULT_OK) {
            return
        }
        data?.extras?.run {
            when (requestCode) {
                // scan code barcode
                10 -> {
                    getString("key_barcode_data")?.let {
                        val scanCodeModel =
                            activity.addQuantityItemDetailModel.identificationDetailModel
                        scanCodeModel.scanCode = it
                        // The model is written first, and then the input shows the same value, is
                        // revalidated, and has its earlier scan code errors cleared from the
                        // screen.
                        scanCodeSelector.setText(it)
                        scanCodeSelector.isValid()
                        activity.removeFieldErrors(quantityItemErrorCodes.scanCodeErrors)
                    }
                }
                // inventory number barcode
                11 -> {
                    getString("key_barcode_data")?.let {
                        val scanCodeModel =
                            activity.addQuantityItemDetailModel.identificationDetailModel
                        scanCodeModel.inventoryNumber = it
                        inventoryNoSelector.setText(it)
                        inventoryNoSelector.isValid()
                        activity.removeFieldErrors(quantityItemErrorCodes.inventoryNumberErrors)
                    }
                }
                else -> Unit
            }
        }
    }
}
