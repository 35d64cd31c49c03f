/*
 * Toggles the selection of every row from the select-all box: a checked box clears the selection,
 * any other state selects all, and each branch logs the choice.
 */
package app.base.di.module

import android.view.View
import com.am.feature.confirmdelivery.presentation.view.ConfirmDeliveryActivity
import com.am.ui.design.checkbox.MultiStateCheckBox
import com.landalia.mobile.ontrack3.R

class SelectAllClickListener(private val activity: ConfirmDeliveryActivity) :
    View.OnClickListener {

    override fun onClick(v: View?) {
        // The !! throws if the current layout has no view with this id.
        val state = activity.findViewById<MultiStateCheckBox>(R.id.selectionTriStateCheckBox)!!.getCheckBoxState()
        if (state == MultiStateCheckBox.State.CHECKED) {
            activity.clearSelection()
            activity.logEvent("confirm_delivery_asset_select_all", "unchecked")
        } else {
            activity.selectAll()
            activity.logEvent("confirm_delivery_asset_select_all", "check")
        }
    }

}
