/*
 * Updates the destination selector when the user switches between the location and welriBex radio
 * buttons. It fills the selector text from the matching stored target, then updates the selection
 * state and the assign state.
 */
package app.transfer.detail.listener

import android.widget.RadioGroup
import com.am.feature.transferview.transferdetail.presentation.view.TransferDetailActivity
import com.am.ui.design.selector.FieldSelectorGrayCustomView
import com.landalia.mobile.ontrack3.R

class ToLocationSelectorCheckListener(val activity: TransferDetailActivity ) : RadioGroup.OnCheckedChangeListener{

    override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
        when (checkedId) {
            R.id.locationRadioButton -> {
                activity.findViewById<FieldSelectorGrayCustomView>(R.id.toLocationSelector).setFieldText(activity.toLocation?.name)
                // The second argument is true when no location is chosen yet or there is at most
                // one transfer item. The third argument, true, marks location mode.
                TransferDetailActivity.updateSelectionState(activity,activity.toLocation==null || activity.getTransferItemModels().size <= 1, true)
            }

            R.id.welriBexRadioButton -> {
                activity.findViewById<FieldSelectorGrayCustomView>(R.id.toLocationSelector).setFieldText(activity.getStorageAssetLabel(activity.toStorageAsset))
                // Applies the same rule to toStorageAsset, with false as the third argument. The
                // text comes from getStorageAssetLabel.
                TransferDetailActivity.updateSelectionState(activity,activity.toStorageAsset==null || activity.getTransferItemModels().size <= 1, false)
            }
        }
        // Runs for any checkedId, including one that matches neither branch.
        activity.refreshAssignState()
    }
}
