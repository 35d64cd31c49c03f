/*
 * Builds and runs the identification section of the add-asset form: scan code, scan code type,
 * inventory number and serial number. createView inflates the layout, fills each widget from the
 * activity's assetProperties, attaches text listeners that are handed this adapter, and shows the
 * messages that filterErrorMessages keeps for each field's error set. Scanner and type-picker
 * results come back through onActivityResult. Each result writes the value into both the widget
 * and assetProperties, then drops that field's codes from the activity's errorCodes. Several
 * methods read view with !!, so createView must run before setScanCodeType, showError or any
 * result handler.
 */
package com.gartevo.assetmanagement.uniqueasset.addasset.presentation.view.adapters

import android.app.Activity.RESULT_OK
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.View.GONE
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import app.alerts.detail.updateMandatoryFields
import addasset.response.ActivityResultListener
import addasset.response.FillDetailsCallbacks
import app.assetdetails.listeners.AssetFilter
import app.assetdetails.listeners.IdentificationScanListener
import app.assetdetails.listeners.IdentificationSerialListener
import app.assetdetails.listeners.IdentificationTextListener
import app.asset.validation2.InventoryErrorSets
import app.assets.errors.ValidationError
import app.torrilor.datamodel.ScanCodeTypeInfoParcelableItem
import butterknife.ButterKnife
import com.am.ui.design.edittext.EditTextErrorCustomView
import com.am.ui.design.edittext.ScanCodeTextInput
import com.am.ui.design.label.MandatoryFieldCustomView
import com.am.ui.design.labelvalue.LabelValueSubTitleCustomView
import com.am.ui.design.selector.FieldSelectorLightCustomView
import com.landalia.mobile.ontrack3.R
import com.gartevo.assetmanagement.uniqueasset.addasset.presentation.view.AddAssetStepOneFragment
import com.gartevo.assetmanagement.uniqueasset.addasset.presentation.view.FillAssetDetailsActivity

class IdentificationDetailsViewAdapter(
    @JvmField val addAssetActivity: FillAssetDetailsActivity, val addAssetUiCoordinator: FillDetailsCallbacks, @JvmField val addAssetStepOneFragment: AddAssetStepOneFragment
) : ActivityResultListener, AssetFilter {

    /**
     * Current type shown in the selector. setScanCodeType fills it with a barcode default when
     * given null. The type-selection result assigns it directly and then passes it back through
     * setScanCodeType.
     */
    @JvmField var scanCodeType: ScanCodeTypeInfoParcelableItem? = null
    /**
     * Assigned only in createView. Reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var view: View
    /**
     * Supplies the error code set for each field. The same sets filter the messages a widget shows
     * and pick the codes cleared after a scan.
     */
    private val errorCodeProvider = InventoryErrorSets()

    fun createView(parent: ViewGroup): View {
        view = addAssetActivity.layoutInflater.inflate(R.layout.add_asset_identification_details, parent, false)
        ButterKnife.bind(this, view)

        // The activity's assetProperties is both the source read here and the model that the scan
        // handlers and setScanCodeType write back into.
        val identificationDetails = addAssetActivity.assetProperties
        // Runs only after view is assigned, because setScanCodeType looks up selectorTorriLor and
        // tvTorriLorDisabled with !!.
        setScanCodeType(identificationDetails.scanCodeType)
        // The ?. calls skip a widget the layout lacks. The serial-number branch below uses !! and
        // throws instead.
        view.findViewById<ScanCodeTextInput>(R.id.selectorScanCode)?.setText(identificationDetails.scanCode)
        view.findViewById<FieldSelectorLightCustomView>(R.id.selectorInvNoCodeType)?.setFieldText(identificationDetails.inventoryNoType)
        view.findViewById<ScanCodeTextInput>(R.id.selectorInvNo)?.setText(identificationDetails.inventoryNo)

        val serialNo = identificationDetails.serialNo
        // With a null serial number neither branch runs, so the serial widgets keep the visibility
        // set in the layout.
        if (serialNo != null) {
            // With a catalog entry the serial number is shown read-only
            if (addAssetActivity.addAssetComponent.assetCatalog != null) {
                view.findViewById<MandatoryFieldCustomView>(R.id.serialNoLabel)!!.setVisibility(GONE)
                view.findViewById<EditTextErrorCustomView>(R.id.etSerialNo)!!.setVisibility(GONE)
                view.findViewById<LabelValueSubTitleCustomView>(R.id.tvLandaliaSerialNo)!!.setVisibility(View.VISIBLE)
                view.findViewById<LabelValueSubTitleCustomView>(R.id.tvLandaliaSerialNo)!!.setText(serialNo)
            } else {
                view.findViewById<LabelValueSubTitleCustomView>(R.id.tvLandaliaSerialNo)!!.setVisibility(GONE)
                view.findViewById<MandatoryFieldCustomView>(R.id.serialNoLabel)!!.setVisibility(View.VISIBLE)
                view.findViewById<EditTextErrorCustomView>(R.id.etSerialNo)!!.setVisibility(View.VISIBLE)
                view.findViewById<EditTextErrorCustomView>(R.id.etSerialNo)!!.text = serialNo
            }
        }

        addAssetUiCoordinator.onDone()
        addAssetUiCoordinator.onRefresh()

        // Listeners are attached only after the fields are filled, so the setText calls above do
        // not reach them.
        view.findViewById<ScanCodeTextInput>(R.id.selectorScanCode)?.setTextChangedListener(IdentificationScanListener(this))
        view.findViewById<EditTextErrorCustomView>(R.id.etSerialNo)?.setTextChangedListener(IdentificationSerialListener(this))
        view.findViewById<ScanCodeTextInput>(R.id.selectorInvNo)?.setTextChangedListener(IdentificationTextListener(this))

        // Each widget is given only the activity's messages for its own error set, as kept by
        // filterErrorMessages.
        view.findViewById<ScanCodeTextInput>(R.id.selectorScanCode)?.showErrors(addAssetActivity.filterErrorMessages(errorCodeProvider.scanCodeErrors()))
        view.findViewById<ScanCodeTextInput>(R.id.selectorInvNo)?.showErrors(addAssetActivity.filterErrorMessages(errorCodeProvider.inventoryNumberErrors()))
        view.findViewById<FieldSelectorLightCustomView>(R.id.selectorTorriLor)?.showErrors(addAssetActivity.filterErrorMessages(errorCodeProvider.scanCodeTypeErrors()))
        view.findViewById<EditTextErrorCustomView>(R.id.etSerialNo)?.showErrors(addAssetActivity.filterErrorMessages(errorCodeProvider.serialNumberErrors()))

        // Runs last, on the fully filled and error-marked view.
        updateMandatoryFields(view)
        return view
    }

    fun handleScanResult(bundle: Bundle) {
        // An already-registered tag clears the scan code field and shows the red snackbar. In that
        // case key_barcode and scanMessage are not read.
        if (bundle.getBoolean("tag_already_registered", false)) {
            showError(addAssetActivity.getString(R.string.tag_error_occured))
        } else {
            bundle.getString("key_barcode")?.let { barcode ->
                addAssetUiCoordinator.onRefresh()
                view.findViewById<ScanCodeTextInput>(R.id.selectorScanCode)!!.setText(barcode)

                val identificationDetails = addAssetActivity.assetProperties
                identificationDetails.scanCode = barcode
                // The result of isValid is not used. The scan-code codes are then removed from
                // errorCodes either way.
                view.findViewById<ScanCodeTextInput>(R.id.selectorScanCode)!!.isValid()

                val errors = errorCodeProvider.scanCodeErrors()
                addAssetActivity.errorCodes.removeAll(errors)
            }

            // The message is handled whether or not a barcode came back. If scanResult is false,
            // showError also empties the scan code field. Example: key_barcode "123", scanResult
            // false and a non-empty message leave assetProperties.scanCode at "123" while the
            // field is blank and a red snackbar shows.
            val scanResult = bundle.getBoolean("scanResult", false)
            val scanMessage = bundle.getString("scanMessage")
            if (scanMessage != null) {
                if (scanMessage.isNotEmpty()) {
                    if (scanResult) {
                        addAssetActivity.snackBarView.showWithIconStyled(
                            addAssetActivity.findViewById(
                                android.R.id.content
                            ), scanMessage, 0, R.drawable.ic_info
                        )
                    } else {
                        showError(scanMessage)
                    }
                }
            }
        }
    }

    private fun setScanCodeType(scanCodeTypeInfo: ScanCodeTypeInfoParcelableItem?) {
        // A null type becomes the barcode default built from string resources, so scanCodeType is
        // non-null once this returns.
        scanCodeType = if (scanCodeTypeInfo == null) {
            ScanCodeTypeInfoParcelableItem(
                addAssetActivity.resources.getString(R.string.scan_code_type_barcode),
                addAssetActivity.resources.getString(R.string.scan_code_type_name_barcode)
            )
        } else {
            scanCodeTypeInfo
        }

        val identificationDetails = addAssetActivity.assetProperties
        // The type is written to the model further down even when active tracking is off and the
        // selector is hidden.
        if (!identificationDetails.isActiveTrackingEnabled) {
            view.findViewById<FieldSelectorLightCustomView>(R.id.selectorTorriLor)!!.setVisibility(GONE)
            view.findViewById<AppCompatTextView>(R.id.tvTorriLorDisabled)!!.setVisibility(View.VISIBLE)
        } else {
            view.findViewById<FieldSelectorLightCustomView>(R.id.selectorTorriLor)!!.setVisibility(View.VISIBLE)
            view.findViewById<AppCompatTextView>(R.id.tvTorriLorDisabled)!!.setVisibility(GONE)
            view.findViewById<FieldSelectorLightCustomView>(R.id.selectorTorriLor)!!.setFieldText(scanCodeType?.scanCodeTypeResponseValue)
            addAssetUiCoordinator.onRefresh()
        }

        addAssetActivity.assetProperties.scanCodeType = scanCodeType
    }

    /**
     * Works out the scan code type from a typed or scanned code: with active tracking on, codes
     * 300000000..309999999 are smart tags; anything else (also a non-numeric code) is a barcode.
     * The type is shown and stored in the model as setScanCodeType does, and returned.
     */
    fun updateScanCodeType(scanCode: String?): ScanCodeTypeInfoParcelableItem? {
        // toIntOrNull gives null for non-numeric text and for numbers outside the Int range. Both
        // cases fall through to the barcode default. Example: "305000000" with tracking on gives
        // smart tag, while "310000000" gives barcode.
        val code = scanCode?.toIntOrNull()
        val isSmartTag = addAssetActivity.assetProperties.isActiveTrackingEnabled && code != null && code in 300000000..309999999
        setScanCodeType(if (isSmartTag) ScanCodeTypeInfoParcelableItem(
            addAssetActivity.resources.getString(R.string.scan_code_type_smart_tag),
            addAssetActivity.resources.getString(R.string.scan_code_type_name_smart_tag)
        ) else null)
        return scanCodeType
    }

    private fun showError(message: String?) {
        // The field is cleared even when the message is null or empty. In those cases no snackbar
        // is shown.
        view.findViewById<ScanCodeTextInput>(R.id.selectorScanCode)!!.setText("")
        if (message != null) {
            if (message.isNotEmpty()) {
                addAssetActivity.snackBarView.showWithIconStyled(
                    addAssetActivity.findViewById(
                        android.R.id.content
                    ), message, 0, R.drawable.ic_info_red
                )
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        // Any result other than RESULT_OK, or an intent without extras, is ignored. Request codes
        // not listed below do nothing.
        if (resultCode != RESULT_OK) {
            return
        }
        val bundle = intent?.extras ?: return
        when (requestCode) {
            // barcode scan
            13555 -> {
                handleScanResult(bundle)
            }
            // inventory number scan
            15 -> {
                // Mirrors the barcode path for the inventory number, but it reaches the widget
                // with ?. instead of !!.
                val barcodeData = bundle.getString("key_barcode_data")
                barcodeData?.let {
                    view.findViewById<ScanCodeTextInput>(R.id.selectorInvNo)?.setText(it)
                    val identificationDetails = addAssetActivity.assetProperties
                    identificationDetails.inventoryNo = it
                    view.findViewById<ScanCodeTextInput>(R.id.selectorInvNo)?.isValid()

                    val errors = errorCodeProvider.inventoryNumberErrors()
                    addAssetActivity.errorCodes.removeAll(errors)
                }
            }
            // scan code type selection
            10 -> {
                // getParcelable returns null when the key is missing. setScanCodeType then falls
                // back to the barcode default.
                scanCodeType = bundle.getParcelable("TorriLorResult")
                setScanCodeType(scanCodeType)
            }
        }
    }

    /**
     * Returns false for every error code, whatever it is.
     */
    override fun test(errorCode: ValidationError) = false
}
