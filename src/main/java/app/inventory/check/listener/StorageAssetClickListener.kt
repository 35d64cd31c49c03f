/*
 * On click, logs the same category event as the location row but with entity storage_asset, then
 * asks any set listener to show the gateway storage-asset inventory.
 */
package app.inventory.check.listener

import android.view.View

/**
 * A simple [View.OnClickListener] implementation.
 */
class StorageAssetClickListener(private val fragment: InventoryGatewaySelectionFragment) :
    View.OnClickListener {
    override fun onClick(v: View) {
        fragment.trackEvent(
            "gw_inventory_select_category",
            "entity" to "storage_asset"
        )
        val it = fragment.listener
        if (it != null) {
            it.showInventory(InventorySelectionType.GATEWAY_INVENTORY_STORAGE_ASSET)
        }
    }
}
