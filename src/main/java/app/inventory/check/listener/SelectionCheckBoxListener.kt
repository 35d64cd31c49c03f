/*
 * On click, clears every selected asset and posts a UI-thread update marking the selection
 * unchecked. It then refreshes the transfer button using the count read after the clear.
 */
package app.inventory.check.listener

import android.view.View
import com.am.feature.inventory.presentation.view.SmartInventoryDetailsActivity
import com.am.ui.design.checkbox.MultiStateCheckBox

class SelectionCheckBoxListener(private val activity : SmartInventoryDetailsActivity) : View.OnClickListener{

    override fun onClick(v: View?) {
        activity.apply {
            selectedAssets.clear()
            runOnUiThread(AssetSelectionStateUpdater(this, MultiStateCheckBox.State.UNCHECKED))
            updateTransferButton(getSelectedCount())
        }
    }
}
