/*
 * Logs the location category choice, then asks the fragment's listener, if set, to show location
 * inventory.
 */
package app.inventory.check.listener

import android.view.View

class LocalInventoryClickListener(private val fragment: InventoryLocalSelectionFragment) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.trackEvent("inventory_select_category", Pair("entity", "location"))
        fragment.listener?.showInventory(InventorySelectionType.LOCAL_INVENTORY_LOCATION)
    }
}
