package navigator.allocation

import navigator.ActivityNavigator

import w.n.a.e

/**
 * Navigator contract for the add/edit allocation flow.
 */
interface AddEditAllocationNavigator : ActivityNavigator {
    fun openAllocationEditor(activity: e, requestCode: Int, itemId: String, quantity: Int)

    /**
     * The empty companion gives companion extension functions a receiver.
     */
    companion object
}
