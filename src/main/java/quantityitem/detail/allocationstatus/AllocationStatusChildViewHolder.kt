/*
 * Renders the allocation-status child row as a container with one clickable line per allocation
 * status, or a single line saying there are none. createView must run before bindView because it
 * stores the inflater and inflates the container, and only the first call inflates it. Later calls
 * return the same container. Each bindView clears the container and rebuilds its lines. Tapping a
 * line passes that line's status to the ResultCallback, or passes null for the empty case.
 */
package quantityitem.detail.allocationstatus

import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.landalia.mobile.ontrack3.R
import app.extensions.formatDouble
import quantityitem.datamodel.AllocationStatus
import quantityitem.detail.adapter.section.SectionItem
import quantityitem.detail.adapter.section.SectionViewHolder
import h.b.a.q.c.c.a.callbacks.ResultCallback

class AllocationStatusChildViewHolder(private val listener: ResultCallback) : SectionViewHolder {

    private lateinit var view: LinearLayout
    /**
     * Kept from createView so that bindView can inflate one line per allocation.
     */
    private lateinit var inflater: LayoutInflater

    override fun createView(inflater: LayoutInflater): View {
        this.inflater = inflater
        if (!::view.isInitialized) {
            view = inflater.inflate(R.layout.layout_allocation_status_child, null) as LinearLayout
        }

        return view
    }

    override fun bindView(item: SectionItem?, isLastChild: Boolean) {
        // Clearing first stops lines from piling up, since the same container is bound again on
        // every getChildView call.
        view.removeAllViews()

        // item must be an AllocationStatusDetails, and a null or other item makes the cast throw.
        // An empty list takes the else branch and shows the no-allocations line.
        if ((item as AllocationStatusDetails).allocationStatus.isNotEmpty()) {
            for (allocation in item.allocationStatus) {
                // Allocations in transit are not listed
                if (allocation.allocationStatus != AllocationStatus.INTRAN) {
                    // Inflated with a null parent, and addView below attaches it to the container.
                    val layout = inflater.inflate(R.layout.layout_allocation_status_item, null)
                    // The format string receives the localized status label, the count, the
                    // formatted quantity and the unit name, in that order. For example, RESERVED
                    // with 3 allocations, quantity 2.5 and unit "kg" passes the reserved label, 3,
                    // formatDouble(2.5) and "kg".
                    val allocationText = view.resources.getString(
                        R.string.quantity_item_detail_allocation_status_text,
                        when (allocation.allocationStatus) {
                            // Pairs of enum values share one label, and any status not listed
                            // falls back to its enum name.
                            AllocationStatus.INREPAIR, AllocationStatus.INREP -> view.resources.getString(R.string.in_repair)
                            AllocationStatus.INUSE, AllocationStatus.RESERVED -> view.resources.getString(R.string.reserved)
                            AllocationStatus.INSTOCK, AllocationStatus.AVAILABLE -> view.resources.getString(R.string.available)
                            AllocationStatus.LOST, AllocationStatus.LSTORSTOL -> view.resources.getString(R.string.lost_of_stolen)
                            AllocationStatus.OUTSTOCK, AllocationStatus.CONSUMED -> view.resources.getString(R.string.consumed)
                            AllocationStatus.SCRAPPED, AllocationStatus.DISPOSED -> view.resources.getString(R.string.disposed)
                            AllocationStatus.INTRAN -> view.resources.getString(R.string.intransit)
                            else -> allocation.allocationStatus.name
                        },
                        allocation.numberOfAllocations,
                        formatDouble(allocation.quantity),
                        item.stockUnitName)
                    setValues(layout, allocationText, allocation.allocationStatus)

                    view.addView(layout)
                }
            }
        } else {
            val layout = inflater.inflate(R.layout.layout_allocation_status_item, null)
            val allocationText = view.resources.getString(R.string.quantity_item_detail_no_allocations)
            // With a null status, tapping this line reports null to the listener.
            setValues(layout, allocationText, null)
            view.addView(layout)
        }
    }

    private fun setValues(view: View, allocationText: String, allocationStatus: AllocationStatus?) {
        // Because of the ?. call, the line is left without text if its layout lacks
        // tvAllocationText.
        view.findViewById<TextView>(R.id.tvAllocationText)?.text = allocationText
        // The lambda captures this line's status, so the callback learns which status was tapped.
        view.setOnClickListener { listener.onResult(allocationStatus) }
    }
}
