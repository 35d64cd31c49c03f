package app.checkinventory

import navigator.ActivityNavigator
import w.n.a.e

interface CheckInventoryNavigatorContract : ActivityNavigator {
    fun openInventoryCheck(fragment: e, worker: CheckInventoryWorkerParcelable)
    fun openInventoryLocation(fragment: e, custodyType: Int, location: CheckInventoryLocationParcelable)

    /**
     * Empty companion lets extension members be called through the interface name.
     */
    companion object
}
