package app.navigator.inventory

import android.app.Activity
import navigator.ActivityNavigator

interface InventoryNavigatorContract : ActivityNavigator {
    fun openInventoryItem(activity: Activity, requestCode: Int, itemId: String, itemName: String)
    fun openInventoryList(activity: Activity, requestCode: Int, locationId: String)

    /**
     * The empty companion is kept for extension members on this contract.
     */
    companion object
}
