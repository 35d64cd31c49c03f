package navigator.allocation

import navigator.ActivityNavigator

import androidx.fragment.app.FragmentActivity

/**
 * Navigator contract for the add/edit allocation flow.
 */
interface AddEditAllocationNavigator : ActivityNavigator {
    fun openAllocationEditor(activity: FragmentActivity, requestCode: Int, itemId: String, quantity: Int)

    /**
     * The empty companion gives companion extension functions a receiver.
     */
    companion object
}
