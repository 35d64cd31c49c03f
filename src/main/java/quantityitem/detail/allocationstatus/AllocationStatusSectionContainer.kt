/*
 * Wires the allocation-status section into the adapter. It pairs a common group header holder,
 * which gets a fixed title and icon, with an AllocationStatusChildViewHolder bound to the details
 * passed in.
 */
package quantityitem.detail.allocationstatus

import android.content.Context
import com.landalia.mobile.ontrack3.R
import quantityitem.datamodel.AllocationStatus
import quantityitem.detail.adapter.section.Section
import quantityitem.detail.adapter.section.SectionItem
import quantityitem.detail.adapter.section.SectionViewHolder
import h.b.a.q.c.c.a.j.b.common.CommonGroupSectionData
import h.b.a.q.c.c.a.j.b.common.CommonGroupViewHolder
import h.b.a.q.c.c.a.callbacks.ResultCallback

class AllocationStatusSectionContainer(private val context: Context,
                                       private val groupData: AllocationStatusDetails,
                                       private val listener: ResultCallback) : Section {

    private lateinit var allocationStatusChildViewHolder: AllocationStatusChildViewHolder
    private lateinit var commonGroupViewHolder: CommonGroupViewHolder

    /**
     * The holder is created lazily once and then returned every time, which the adapter relies on
     * because it binds through a second call.
     */
    override fun getGroupViewHolder(): SectionViewHolder {
        if (!::commonGroupViewHolder.isInitialized) {
            commonGroupViewHolder = CommonGroupViewHolder()
        }

        return commonGroupViewHolder
    }

    override fun getGroupData(): SectionItem {
        // A new data object is built on every call from the context's string resource.
        return CommonGroupSectionData(context.getString(R.string.quantity_item_detail_allocation_status),
            R.drawable.ic_allocation_status)
    }

    override fun getChildViewHolder(): SectionViewHolder {
        if (!::allocationStatusChildViewHolder.isInitialized) {
            // The listener is handed to the child holder, which calls it when an allocation line
            // is tapped.
            allocationStatusChildViewHolder = AllocationStatusChildViewHolder(listener)
        }
        return allocationStatusChildViewHolder
    }

    override fun getChildData(): SectionItem? {
        // This is never null here, so the child holder always receives the details it casts to.
        return groupData
    }
}
