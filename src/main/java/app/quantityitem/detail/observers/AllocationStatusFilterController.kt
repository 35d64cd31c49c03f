/*
 * Turns an allocation status chosen through a result callback into a filter, then starts the
 * add-allocation flow for the item shown on the detail activity. The status is mapped to a type
 * name and a localized label. That value becomes the only entry of a simple allocation-status
 * filter. The filter is wrapped in an applied sort-and-filter container and handed, with the
 * item's fields, to the allocation list navigator.
 */
package app.quantityitem.detail.observers

import app.filter.model.AppliedFilterItem
import app.filter.model.AppliedFilterValues
import app.filter.model.AppliedSortAndFilter
import app.filter.model.FilterType
import app.extensions.joinOrDefault
import h.b.a.q.c.c.a.callbacks.ResultCallback
import com.am.feature.quantityitem.zalravel.presentation.view.ZalraVelActivity
import com.landalia.mobile.ontrack3.R
import navigator.NavigatorProvider
import model.allocation.AllocationStatusType
import quantityitem.datamodel.AllocationStatus

class AllocationStatusFilterController(private val activity: ZalraVelActivity) : ResultCallback {
    override fun onResult(allocationStatus: AllocationStatus?) {

        // A missing or any other status is passed on as available
        val allocationStatusValue = when (allocationStatus) {
            // For example, CONSUMED becomes a value named CONSUMED with the localized consumed
            // label.
            AllocationStatus.CONSUMED -> AppliedFilterValues(AllocationStatusType.CONSUMED.name, activity.getString(R.string.consumed))
            // Both repair constants map to the INREP type name, so either one yields the same
            // filter value.
            AllocationStatus.INREPAIR, AllocationStatus.INREP -> AppliedFilterValues(AllocationStatusType.INREP.name, activity.getString(R.string.in_repair))
            AllocationStatus.RESERVED -> AppliedFilterValues(AllocationStatusType.RESERVED.name, activity.getString(R.string.reserved))
            // Both lost-or-stolen constants map to the LSTORSTOL type name.
            AllocationStatus.LOSTORSTOLEN, AllocationStatus.LSTORSTOL -> AppliedFilterValues(AllocationStatusType.LSTORSTOL.name, activity.getString(R.string.lost_of_stolen))
            AllocationStatus.DISPOSED -> AppliedFilterValues(AllocationStatusType.DISPOSED.name, activity.getString(R.string.disposed))
            else -> null
        } ?: AppliedFilterValues(AllocationStatusType.AVAILABLE.name, activity.getString(R.string.available))
        // The first argument is null, so no sort is passed, and the filter list holds exactly one
        // filter with one value.
        val allocationStatusContainer = AppliedSortAndFilter(
                null,
                listOf(AppliedFilterItem.AppliedSimpleFilterParcelableItem(FilterType.ALLOCATIONSTATUS,
                        activity.getString(R.string.filter_allocation_status),
                        listOf(allocationStatusValue))))

        // All item fields come from activity.quantityItemDetails, so it must be set before a result
        // arrives; manufacturer name and model are combined through joinOrDefault.
        NavigatorProvider.allocationListNavigator.addAllocation(activity,
                activity.quantityItem!!.id,
                joinOrDefault(activity.quantityItem!!.manufacturerName, activity.quantityItem!!.model),
                activity.quantityItem!!.name,
                activity.quantityItem!!.scanCode,
                activity.quantityItem!!.inventoryNumber,
                activity.quantityItem!!.totalStockQuantity,
                activity.quantityItem!!.stockUnitName,
                activity.quantityItem!!.quantityItemImageId, allocationStatusContainer)
    }
}
