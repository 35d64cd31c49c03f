package app.editasset.listeners

import com.gartevo.assetmanagement.uniqueasset.editasset.presentation.view.EditAssetActivity
import ui.design.dialog.listener.DialogCallback

class EditAssetCallback(val activity: EditAssetActivity): DialogCallback {
    /**
     * Throws if assetDetailsModel is null, but isModified is already true by then.
     */
    override fun onAction() {
        activity.hasChanges = true
        activity.assetDetailsModel!!.lastTransfer.url=null
        activity.showAddImagePlaceholder()
    }
}
