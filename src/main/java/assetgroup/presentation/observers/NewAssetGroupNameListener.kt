/*
 * Runs on each name result from a text area. It enables the add button for a non-empty name and
 * disables it for a null or empty one, then hands the name on for validation.
 */
package assetgroup.presentation.observers

import app.ui.textarea.ResultCallback
import com.am.feature.assetmetadata.assetgroup.presentation.view.NewAssetGroupActivity
import com.am.ui.design.button.TextButton
import com.landalia.mobile.ontrack3.R
import com.am.ui.design.button.ButtonState

class NewAssetGroupNameListener(val activity: NewAssetGroupActivity) : ResultCallback {
    override fun onResult(result: String?, fromSource: Boolean) {
        val isValid = !result.isNullOrEmpty()
        if (isValid) {
            activity.findViewById<TextButton>(R.id.btnAddAssetGroup).setButtonState(ButtonState.NORMAL)
        } else {
            activity.findViewById<TextButton>(R.id.btnAddAssetGroup).setButtonState(ButtonState.DISABLED)
        }
        // The name is stored even when null or empty, so the view model validates the cleared
        // value too.
        activity.addAssetGroup.groupName = result
        activity.addAssetGroupViewModelContract.validateName(activity.addAssetGroup)
    }
}
