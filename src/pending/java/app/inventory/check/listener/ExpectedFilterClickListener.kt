package app.inventory.check.listener

import android.view.View
import com.am.feature.inventory.presentation.view.SmartInventoryCheckActivity
import checkinventory.datamodel.InventoryResultType

public class ExpectedFilterClickListener(val activity: SmartInventoryCheckActivity) : View.OnClickListener {
 public override fun onClick(v: View?) {
  // Gated on the total asset count; with zero assets, the tap logs nothing and opens nothing.
  if (SmartInventoryCheckActivity.getSmartInventoryResult(activity).getTotalAssetCount() > 0) {
   // The event is logged before the details screen opens.
   SmartInventoryCheckActivity.logEvent(activity, "gw_inventory_view_expected")
   SmartInventoryCheckActivity.openDetails(activity, InventoryResultType.EXPECTED)
  }
 }
}
