/*
 * Click handler for the expected filter: only when the current result's totalAssetCount is above
 * zero does it call trackEvent, then open details for EXPECTED; otherwise the click does nothing.
 */
package app.inventory.check.listener

import android.view.View
import com.am.feature.inventory.presentation.view.SmartInventoryCheckActivity
import checkinventory.datamodel.InventoryResultType

public class ExpectedFilterClickListener(val activity: SmartInventoryCheckActivity) : View.OnClickListener {
 public override fun onClick(v: View?) {
  if (activity.smartInventoryResult.totalAssetCount > 0) {
   activity.trackEvent("gw_inventory_view_expected")
   activity.openDetails(InventoryResultType.EXPECTED)
  }
 }
}
