/*
 * Click handler that asks the fragment's callbacks to show gateway inventory; if the fragment has
 * no callbacks set, the click is ignored.
 */
package app.inventory.check.listener

import android.view.View

class InventoryGatewayClickListener(val fragment: InventorySelectionFragment) : View.OnClickListener {
 override fun onClick(view: View?) {
  val callbacks = fragment.callbacks
  if (callbacks != null) {
   callbacks.showInventory(InventorySelectionType.GATEWAY_INVENTORY)
  }
 }
}
