/*
 * Finishes the edit activity when the dialog action fires, closing the screen with no further
 * checks.
 */
package app.editasset.listeners

import ui.design.dialog.listener.DialogCallback
import com.gartevo.assetmanagement.uniqueasset.editasset.presentation.view.EditAssetActivity

class FinishActivityListener
    (private val activity: EditAssetActivity) : DialogCallback {
    override fun onAction() {
        activity.finish()
    }
}
