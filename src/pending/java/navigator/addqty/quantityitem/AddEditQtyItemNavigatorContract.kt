package navigator.addqty.quantityitem

import navigator.ActivityNavigator
import w.n.a.e

/**
 * Empty companion lets extension members be called through the interface name.
 */
interface AddEditQtyItemNavigatorContract : ActivityNavigator {
    fun openEditQty(fragment: e, position: Int)
    fun close(fragment: e)

    companion object
}
