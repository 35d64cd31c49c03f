/*
 * Click handler for the found filter: only when foundAssetCount is above zero does it call
 * trackEvent, then open details for FOUND; a count of zero makes the click do nothing.
 */
package app.inventory.check.listener

import android.view.View
import com.am.feature.inventory.presentation.view.SmartInventoryCheckActivity
import checkinventory.datamodel.InventoryResultType

public class FoundFilterClickListener(val activity: SmartInventoryCheckActivity) : View.OnClickListener {
 public override fun onClick(v: View?) {
  if (activity.smartInventoryResult.foundAssetCount > 0) {
   activity.trackEvent("gw_inventory_view_found")
   activity.openDetails(InventoryResultType.FOUND)
  }
 }
}
