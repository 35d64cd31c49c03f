/*
 * Declares the two calls that open allocation editing from a list, each taking the allocation's
 * details and a request code, and inherits the result and start helpers from ActivityNavigator.
 */
package navigator.allocation

import android.app.Activity
import android.os.Parcelable

import navigator.ActivityNavigator

/**
 * Navigator contract for the allocation list flow.
 */
interface AllocationListNavigator : ActivityNavigator {

    fun addAllocation(
        activity: Activity,
        requestCode: Int,
        allocationId: String?,
        modelTitle: String?,
        serialNumber: String?,
        statusCode: String?,
        requestedQuantity: Double,
        unit: String?,
        locationName: String?,
        parcelableStatus:Parcelable?
    )
    /**
     * Takes exactly the same parameters as addAllocation, so only the implementation separates the
     * two cases.
     */
    fun editAllocation(
        activity: Activity,
        requestCode: Int,
        allocationId: String?,
        modelTitle: String?,
        serialNumber: String?,
        statusCode: String?,
        requestedQuantity: Double,
        unit: String?,
        locationName: String?,
        parcelableStatus:Parcelable?)

    companion object
}
