/*
 * Logs the worker category choice, then asks the fragment's listener, if set, to show worker
 * inventory.
 */
package app.inventory.check.listener

import android.view.View

class WorkerInventoryClickListener(private val fragment: InventoryLocalSelectionFragment) : View.OnClickListener{
    override fun onClick(v: View?) {
        fragment.trackEvent("inventory_select_category", Pair("entity", "worker"))
        fragment.listener?.showInventory(InventorySelectionType.LOCAL_INVENTORY_WORKER)
    }
}
