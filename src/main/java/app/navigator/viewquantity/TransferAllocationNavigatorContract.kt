/*
 * Declares two ways to open the allocation screen, from a Fragment or from an activity; only the
 * activity form also takes an existing allocation, which may be null.
 */
package app.navigator.viewquantity

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

/**
 * Opens the allocations of a quantity item, to pick what to transfer.
 */
interface TransferAllocationNavigatorContract {
    /**
     * Only the item id is required; every other argument may be null.
     */
    fun openAllocation(fragment: Fragment, quantityItemId: Int, manufacturerModelName: String?, quantityItemName: String?, scanCode: String?, inventoryNumber: String?, quantity: Double?, stockUnitName: String?, imageUrl: String?)

    fun openAllocationFromActivity(activity: FragmentActivity, quantityItemId: Int, manufacturerModelName: String?, quantityItemName: String?, scanCode: String?, inventoryNumber: String?, quantity: Double?, stockUnitName: String?, imageUrl: String?, allocationParcelable: TransferQtyItemAllocationParcelable?)
}
