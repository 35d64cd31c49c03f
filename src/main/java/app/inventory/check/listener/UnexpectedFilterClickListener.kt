/*
 * Click handler for the unexpected filter: only when unexpectedAssetCount is above zero does it
 * call trackEvent, then open details for UNEXPECTED; a count of zero makes the click do nothing.
 */
package app.inventory.check.listener

import android.view.View
import com.am.feature.inventory.presentation.view.SmartInventoryCheckActivity
import checkinventory.datamodel.InventoryResultType

class UnexpectedFilterClickListener(val activity: SmartInventoryCheckActivity) : View.OnClickListener {
 override fun onClick(v: View?) {
  if (activity.smartInventoryResult.unexpectedAssetCount > 0) {
   activity.trackEvent("gw_inventory_view_unexpected")
   activity.openDetails(InventoryResultType.UNEXPECTED)
  }
 }
}
