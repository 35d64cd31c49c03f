/*
 * Click handler for the not-found filter: only when notFoundAssetCount is above zero does it call
 * trackEvent, then open details for NOT_FOUND; a count of zero makes the click do nothing.
 */
package app.inventory.check.listener

import android.view.View
import com.am.feature.inventory.presentation.view.SmartInventoryCheckActivity
import checkinventory.datamodel.InventoryResultType

class NotFoundFilterClickListener(val activity: SmartInventoryCheckActivity) : View.OnClickListener {
 override fun onClick(v: View?) {
  if (activity.smartInventoryResult.notFoundAssetCount > 0) {
   activity.trackEvent("gw_inventory_view_not_found")
   activity.openDetails(InventoryResultType.NOT_FOUND)
  }
 }
}
