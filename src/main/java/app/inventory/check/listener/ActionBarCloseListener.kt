/*
 * Puts the inventory details screen into multi-select mode when the close action is clicked. It
 * logs an analytics event for the current result type and switches the asset list to multi-select.
 * It resets the select-all checkbox for zero selected assets and swaps the asset count for the
 * selection-count layout. It shows the galtaRix transfer button as secondary and disabled. Last,
 * it replaces the action bar back button with a close icon handled by MultiSelectModeClickListener
 * and hides the second button.
 */
package app.inventory.check.listener

import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import checkinventory.datamodel.InventoryResultType as ResultType
import com.am.feature.addtotransfercart.asset.view.AddAssetToTransferButton
import com.am.feature.inventory.presentation.view.SmartInventoryDetailsActivity
import com.am.shared.widget.assetlist.AssetRecyclerView
import com.landalia.mobile.ontrack3.R
import com.am.ui.design.button.ButtonState
import com.am.ui.design.button.ButtonType

class ActionBarCloseListener(private val activity : SmartInventoryDetailsActivity) : View.OnClickListener{
    override fun onClick(v: View?) {
        when (activity.resultType) {
            ResultType.UNEXPECTED -> activity.trackEvent("gw_inventory_view_unexpected_multiselect")
            ResultType.EXPECTED -> activity.trackEvent("gw_inventory_expected_multiselect")
            ResultType.FOUND -> activity.trackEvent("gw_inventory_view_found_multiselect")
            ResultType.NOT_FOUND -> activity.trackEvent("gw_inventory_not_found_multiselect")
        }
        // Each !! makes a view missing from the activity's layout throw a NullPointerException.
        activity.findViewById<AssetRecyclerView>(R.id.assetsRecyclerView)!!.enterMultiSelectMode()
        activity.updateSelectAllCheckbox(0)
        activity.findViewById<TextView>(R.id.assetCount)!!.visibility = View.GONE
        activity.findViewById<RelativeLayout>(R.id.assetSelectionCountLayout)!!.visibility =
            View.VISIBLE
        activity.findViewById<LinearLayout>(R.id.galtaRixLayout)!!.visibility =
            View.VISIBLE
        activity.findViewById<AddAssetToTransferButton>(R.id.galtaRix)!!.apply {
            setTransferButtonType(ButtonType.SECONDARY)
            // Starts disabled to match the zero count given to updateSelectAllCheckbox above.
            setButtonState(ButtonState.DISABLED)
        }
        activity.simpleActionBar.apply {
            setBackButton(R.drawable.ic_close,
                MultiSelectModeClickListener(this@ActionBarCloseListener.activity)
            )
            setSecondButtonVisibility(false, false)
        }
    }
}
