package app.inventory.check.listener

import android.view.View
import com.am.feature.inventory.presentation.view.SmartInventoryCheckActivity
import checkinventory.datamodel.InventoryResultType

public class FoundFilterClickListener(val activity: SmartInventoryCheckActivity) : View.OnClickListener {
 public override fun onClick(v: View?) {
  // With zero found assets the tap is a no-op: no event, no details.
  if (SmartInventoryCheckActivity.getSmartInventoryResult(activity).getFoundAssetCount() > 0) {
   // The event is logged before the details screen opens.
   SmartInventoryCheckActivity.logEvent(activity, "gw_inventory_view_found")
   SmartInventoryCheckActivity.openDetails(activity, InventoryResultType.FOUND)
  }
 }
}
