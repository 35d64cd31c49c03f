/*
 * Declares calls to open one inventory item by asset ID and code, or to open the inventory list
 * for a location.
 */
package app.navigator.inventory

import android.app.Activity
import navigator.ActivityNavigator

interface InventoryNavigatorContract : ActivityNavigator {
    fun openInventoryItem(activity: Activity, assetId: Int, inventoryCode: String, assetImageUrl: String?)
    fun openInventoryList(activity: Activity, locationID: Int, locationName: String)

    companion object
}
