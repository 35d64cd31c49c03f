package app.inventory.check.listener

import android.view.View
import com.am.feature.inventory.presentation.view.SmartInventoryCheckActivity
import checkinventory.datamodel.InventoryResultType

class NotFoundFilterClickListener(val activity: SmartInventoryCheckActivity) : View.OnClickListener {
 override fun onClick(v: View?) {
  // With zero not-found assets the tap is a no-op: no event, no details.
  if (SmartInventoryCheckActivity.getSmartInventoryResult(activity).getNotFoundAssetCount() > 0) {
   // The event is logged before the details screen opens.
   SmartInventoryCheckActivity.logEvent(activity, "gw_inventory_view_not_found")
   SmartInventoryCheckActivity.openDetails(activity, InventoryResultType.NOT_FOUND)
  }
 }
}
