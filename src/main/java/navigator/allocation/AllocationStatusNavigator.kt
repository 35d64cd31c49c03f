package navigator.allocation

import navigator.ActivityNavigator

import androidx.fragment.app.FragmentActivity

/**
 * Navigator contract for the allocation status flow.
 */
interface AllocationStatusNavigator : ActivityNavigator{
    /**
     * Only a request code is passed, with no item data.
     */
    fun openAllocationStatus(activity: FragmentActivity, requestCode: Int)

    companion object
}
