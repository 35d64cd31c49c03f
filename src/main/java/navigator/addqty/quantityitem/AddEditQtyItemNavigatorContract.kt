/*
 * Declares navigation for editing the quantity of the item at a list position, and for closing
 * that screen.
 */
package navigator.addqty.quantityitem

import navigator.ActivityNavigator
import androidx.fragment.app.FragmentActivity

interface AddEditQtyItemNavigatorContract : ActivityNavigator {
    fun openEditQty(fragment: FragmentActivity, position: Int)
    fun close(fragment: FragmentActivity)

    companion object
}
