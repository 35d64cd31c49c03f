/*
 * Declares inventory-check navigation from a FragmentActivity: opening a check for a given worker,
 * or a location for a custody type.
 */
package app.checkinventory

import navigator.ActivityNavigator
import androidx.fragment.app.FragmentActivity

interface CheckInventoryNavigatorContract : ActivityNavigator {
    fun openInventoryCheck(fragment: FragmentActivity, worker: CheckInventoryWorkerParcelable)
    fun openInventoryLocation(fragment: FragmentActivity, custodyType: Int, location: CheckInventoryLocationParcelable)

    companion object
}
