package navigator.allocation

import navigator.ActivityNavigator

import w.n.a.e

/**
 * Navigator contract for the allocation status flow.
 */
interface AllocationStatusNavigator : ActivityNavigator{
    /**
     * Only a request code is passed, with no item data.
     */
    fun openAllocationStatus(activity: e, requestCode: Int)

    companion object
}
