/*
 * Runnable that, when run, finds the asset list view in the details activity and passes it the
 * checkbox state fixed at construction.
 */
package app.inventory.check.listener

import com.am.feature.inventory.presentation.view.SmartInventoryDetailsActivity
import com.am.shared.widget.assetlist.AssetRecyclerView
import com.am.ui.design.checkbox.MultiStateCheckBox
import com.landalia.mobile.ontrack3.R

class AssetSelectionStateUpdater(val activity: SmartInventoryDetailsActivity, val checkBoxState: MultiStateCheckBox.State) : Runnable {
 override fun run() {
  // The view must already be in the layout, since the non-null cast throws if lookup finds
  // nothing.
  val assetsRecyclerView = activity.findViewById<AssetRecyclerView>(R.id.assetsRecyclerView) as AssetRecyclerView
  assetsRecyclerView.setAllCheckStates(checkBoxState)
 }
}
