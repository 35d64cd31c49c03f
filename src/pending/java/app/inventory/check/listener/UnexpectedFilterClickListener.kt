package app.inventory.check.listener

import android.view.View
import com.am.feature.inventory.presentation.view.SmartInventoryCheckActivity
import checkinventory.datamodel.InventoryResultType

class UnexpectedFilterClickListener(val activity: SmartInventoryCheckActivity) : View.OnClickListener {
 override fun onClick(v: View?) {
  // With zero unexpected assets the tap is a no-op: no event, no details.
  if (SmartInventoryCheckActivity.getSmartInventoryResult(activity).getUnexpectedAssetCount() > 0) {
   // The event is logged before the details screen opens.
   SmartInventoryCheckActivity.logEvent(activity, "gw_inventory_view_unexpected")
   SmartInventoryCheckActivity.openDetails(activity, InventoryResultType.UNEXPECTED)
  }
 }
}
