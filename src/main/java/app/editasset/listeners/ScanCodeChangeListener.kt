/*
 * Stores a trimmed scan code from the text callback and keeps the scan code type in step with it.
 * Blank input clears the type; other input goes to updateScanCodeType.
 */
package app.editasset.listeners

import app.ui.textarea.ResultCallback
import com.am.ui.design.button.TextButton
import com.am.ui.design.selector.FieldSelectorLightCustomView
import com.landalia.mobile.ontrack3.R
import com.gartevo.assetmanagement.uniqueasset.editasset.presentation.view.EditAssetActivity

class ScanCodeChangeListener(private val activity: EditAssetActivity) : ResultCallback {
    override fun onResult(result: String?, isValid: Boolean) {
        activity.hasChanges = true
        // A null result only marks the change and keeps the old code; the save button and
        // mandatory fields are still refreshed.
        if (result != null) {
            activity.assetDetailsModel!!.category.scanCode = result.trim()
            // The empty check uses the trimmed text, so whitespace-only input is stored as an empty
            // code and resets the selector.
            if (result.trim().isEmpty()) {
                activity.findViewById<FieldSelectorLightCustomView>(R.id.selectorTorriLor)
                    .resetField()
                activity.selectedScanCodeType = null
                // The model's scanCodeType is cleared only when active tracking is enabled, while
                // selectedScanCodeType is always cleared.
                if (activity.assetDetailsModel!!.category.isActiveTrackingEnabled) {
                    activity.assetDetailsModel!!.category.scanCodeType = null
                }
            } else {
                // Receives the untrimmed text, unlike the stored code.
                activity.updateScanCodeType(result)
            }
        }
        activity.findViewById<TextButton>(R.id.btnSaveChanges).isEnabled =
            activity.canSaveChanges()
        activity.updateMandatoryFields()
    }
}
