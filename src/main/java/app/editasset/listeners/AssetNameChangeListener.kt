/*
 * Stores the trimmed callback text as category.inventoryNo and marks the edit as changed. It then
 * recomputes whether saving is allowed and refreshes the mandatory fields.
 */
package app.editasset.listeners

import app.ui.textarea.ResultCallback
import com.am.ui.design.button.TextButton
import com.landalia.mobile.ontrack3.R
import com.gartevo.assetmanagement.uniqueasset.editasset.presentation.view.EditAssetActivity

class AssetNameChangeListener(private val activity: EditAssetActivity) : ResultCallback {
    override fun onResult(result: String?, isValid: Boolean) {
        activity.hasChanges = true
        // A null result or model throws here, before the save button is updated.
        activity.assetDetailsModel!!.category.inventoryNo = result!!.trim()
        val btnSaveChanges = activity.findViewById<TextButton>(R.id.btnSaveChanges)
        btnSaveChanges.isEnabled = activity.canSaveChanges()
        activity.updateMandatoryFields()
    }
}
