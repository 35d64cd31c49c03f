/*
 * Marks the edit as changed and stores the untrimmed text as category.serialNo; a null model or
 * category skips only the store.
 */
package app.editasset.listeners

import app.ui.textarea.ResultCallback
import com.gartevo.assetmanagement.uniqueasset.editasset.presentation.view.EditAssetActivity

class InventoryNumberChangeListener(private val activity: EditAssetActivity) : ResultCallback {
    override fun onResult(result: String?, isValid: Boolean) {
        activity.hasChanges = true
        activity.assetDetailsModel?.category?.serialNo = result
    }
}
