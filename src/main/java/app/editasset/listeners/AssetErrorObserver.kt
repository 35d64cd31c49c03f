/*
 * Shows asset validation results on the edit screen. Each emitted set of ValidationError replaces
 * the activity's selectedFilterItems. One of two blocking errors then opens a dialog; otherwise
 * each field view gets the errors that concern it. Errors are matched to a field through
 * activity.getIntersectingValues and that field's own error set, taken from InventoryErrorSets or
 * built inline. Stream failures go to handleError and a snackbar.
 */
package app.editasset.listeners

import androidx.constraintlayout.widget.ConstraintLayout
import app.asset.validation2.InventoryErrorSets
import com.am.ui.design.edittext.EditTextErrorCustomView
import com.am.ui.design.edittext.MultiLineEditTextErrorCustomView
import com.am.ui.design.edittext.ScanCodeTextInput
import com.am.ui.design.selector.FieldSelectorLightCustomView
import com.landalia.mobile.ontrack3.R
import com.gartevo.assetmanagement.uniqueasset.editasset.presentation.view.EditAssetActivity
import design.dialog.dialogvariant.CallToActionDialog
import app.assets.errors.ValidationError
import io.reactivex.observers.DisposableObserver

class AssetErrorObserver(private val activity: EditAssetActivity) :
    DisposableObserver<Any>() {
    override fun onNext(o: Any) {
        // The cast checks only that the value is a Set, not its element type, so the stream must
        // emit ValidationError elements; a value that is not a Set fails here with a
        // ClassCastException.
        val addAssetErrors = o as Set<ValidationError>
        activity.dismissProgressBar()
        // Clearing before adding makes the list hold only the latest emission, so errors fixed
        // since the previous validation drop out.
        activity.selectedFilterItems.clear()
        activity.selectedFilterItems.addAll(addAssetErrors)
        // ASSET_TYPE_FAILED is checked first, so when it and STORAGE_ASSET_MAXIMUM_HEIGHT both
        // appear only this dialog opens. Neither dialog branch marks any field.
        if (activity.selectedFilterItems.contains(ValidationError.ASSET_TYPE_FAILED)) {
            val callToActionDialog: CallToActionDialog = CallToActionDialog(activity,
                R.string.asset_type_edit_failed_header_text,
                R.string.add_asset_20537)
            callToActionDialog.setNegativeButton(R.string.ok_button_text)
            callToActionDialog.show()
        } else if (activity.selectedFilterItems.contains(ValidationError.STORAGE_ASSET_MAXIMUM_HEIGHT)) {
            val callToActionDialog: CallToActionDialog = CallToActionDialog(activity,
                R.string.asset_type_edit_failed_header_text,
                R.string.add_asset_20647)
            callToActionDialog.setNegativeButton(R.string.ok_button_text)
            callToActionDialog.show()
        } else if (activity.selectedFilterItems.isNotEmpty()) {
            // Each field below is passed getIntersectingValues for its own set, even when none of
            // its errors occurred, so showErrors runs on each of these views for every non-empty
            // emission.
            val inventoryErrorSets: InventoryErrorSets = InventoryErrorSets()
            activity.findViewById<ScanCodeTextInput>(R.id.selectorScanCode).showErrors(
                activity.getIntersectingValues(inventoryErrorSets.scanCodeErrors()))
            activity.findViewById<ScanCodeTextInput>(R.id.selectorInvNo).showErrors(
                activity.getIntersectingValues(inventoryErrorSets.inventoryNumberErrors()))
            activity.findViewById<FieldSelectorLightCustomView>(R.id.selectorTorriLor).showErrors(
                activity.getIntersectingValues(inventoryErrorSets.scanCodeTypeErrors()))
            activity.findViewById<EditTextErrorCustomView>(R.id.etName)
                .showErrors(activity.getIntersectingValues(HashSet<ValidationError>().apply {
                    add(ValidationError.NAME_INVALID_LENGTH)
                }))
            activity.findViewById<MultiLineEditTextErrorCustomView>(R.id.etDesc)
                .showErrors(activity.getIntersectingValues(HashSet<ValidationError>().apply {
                    add(ValidationError.DESCRIPTION_INVALID_LENGTH)
                }))
            activity.findViewById<MultiLineEditTextErrorCustomView>(R.id.etNotes)
                .showErrors(activity.getIntersectingValues(HashSet<ValidationError>().apply {
                    add(ValidationError.NOTES_INVALID_LENGTH)
                }))
            activity.findViewById<FieldSelectorLightCustomView>(R.id.selectorStatus)
                .showErrors(activity.getIntersectingValues(HashSet<ValidationError>().apply {
                    add(ValidationError.STATUS_CODE_NOT_EXIST)
                    add(ValidationError.STATUS_CODE_INVALID_LENGTH)
                    add(ValidationError.ASSET_STATUS_MANDATORY)
                }))
            // Group name, group id and default group errors are all reported on this one selector.
            activity.findViewById<FieldSelectorLightCustomView>(R.id.selectorAssetGroup)
                .showErrors(activity.getIntersectingValues(HashSet<ValidationError>().apply {
                    add(ValidationError.GROUP_NAME_DUPLICATE)
                    add(ValidationError.GROUP_NAME_CANNOT_BE_SYSTEM_GROUP_NAME)
                    add(ValidationError.GROUP_NAME_MANDATORY)
                    add(ValidationError.GROUP_NAME_INVALID_LENGTH)
                    add(ValidationError.GROUP_NAME_OR_GROUP_ID_MANDATORY)
                    add(ValidationError.GROUP_ID_IS_PARENT_GROUP)
                    add(ValidationError.GROUP_ID_HAVING_CHILD_GROUP)
                    add(ValidationError.GROUP_ID_ASSOCIATED_WITH_ASSET)
                    add(ValidationError.GROUP_ID_ASSOCIATED_WITH_TEMPLATE)
                    add(ValidationError.GROUP_ID_EMPTY)
                    add(ValidationError.GROUP_ID_INVALID)
                    add(ValidationError.DEFAULT_GROUP_ID_NOT_EXIST)
                }))
            // The serial number view gets errors only when isAssetFlagTrue() returns false;
            // otherwise it is left untouched.
            if (!activity.isAssetFlagTrue()) {
                activity.findViewById<EditTextErrorCustomView>(R.id.etSerialNo)
                    .showErrors(activity.getIntersectingValues(
                        inventoryErrorSets.serialNumberErrors()))
            }
        }
    }

    /**
     * On a stream error the progress bar is dismissed, the throwable goes to handleError, and its
     * message is shown on the root layout. selectedFilterItems keeps its previous contents.
     */
    override fun onError(e: Throwable) {
        activity.dismissProgressBar()
        activity.handleError(e)
        activity.snackBarView.showIfNotEmpty(activity.findViewById<ConstraintLayout>(R.id.editAssetRootLayout),
            e.message.toString())
    }

    /**
     * Nothing happens on completion; all results arrive through onNext.
     */
    override fun onComplete() {}
}
