/*
 * Shows allocation rows in a RecyclerView that grows one page at a time. addAll appends a page to
 * the backing list and notifies only the inserted range. onBindViewHolder fills three text views
 * through the holder's bindText, then builds badges from the row's status and optional main
 * allocation. The backing list can be handed in by the caller, and allocationItems returns that
 * same list, so rows added later are visible through it.
 */
package allocationlist.view.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import app.extensions.formatDouble
import com.am.ui.design.badge.BadgeViewLayout
import com.landalia.mobile.ontrack3.R
import allocation.status.AllocationStatusType
import design.badge.datamodel.Badge
import design.badge.datamodel.BadgeLayoutStyle
import design.badge.datamodel.BadgeSeverity
import quantityitem.allocationlist.datamodel.AllocationItem

/**
 * The adapter owns the row order, and positions passed to onBindViewHolder index directly into
 * allocationItemList.
 */
class AllocationListAdapter(context: Context, private val allocationItemList: MutableList<AllocationItem> = ArrayList()) : RecyclerView.Adapter<AllocationListViewHolder>() {
    private val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

    /**
     * The rows loaded so far, in list order.
     */
    val allocationItems: List<AllocationItem>
        get() = allocationItemList

    /**
     * Appends a loaded page after the rows already shown.
     */
    fun addAll(items: List<AllocationItem>) {
        // The start is read before appending so the notified range begins at the old size: with 20
        // rows shown and a page of 10, rows 20 to 29 are reported as inserted.
        val start = allocationItemList.size
        allocationItemList.addAll(items)
        notifyItemRangeInserted(start, items.size)
    }

    override fun getItemCount(): Int {
        return allocationItemList.size
    }

    override fun onBindViewHolder(holder: AllocationListViewHolder, position: Int) {
        val item = allocationItemList[position]
        // Views are looked up by id on every bind, because the holder keeps no references to them.
        val address = holder.itemView.findViewById<AppCompatTextView>(R.id.firstTextView)
        holder.bindText(address, item.allocationName)
        val responsibleEmployee = holder.itemView.findViewById<AppCompatTextView>(R.id.secondTextView)
        holder.bindText(responsibleEmployee, item.responsibleEmployeeName)
        val quantityItemInventoryNumber = holder.itemView.findViewById<AppCompatTextView>(R.id.thirdTextView)
        // The trim removes the trailing space when the unit is blank, so a formatted quantity "5"
        // with an empty unit shows "5"; the string is never null, so this field is always shown.
        holder.bindText(quantityItemInventoryNumber, "${item.stockQuantity.formatDouble()} ${item.unitName}".trim())
        val allocationBadgeLayout = holder.itemView.findViewById<BadgeViewLayout>(R.id.badgeViewLayout)
        val badges = ArrayList<Badge>()
        // Enum valueOf throws IllegalArgumentException when the code matches no constant name, so
        // every status code must be an exact AllocationStatusType name.
        when (AllocationStatusType.valueOf(item.allocationStatus.code)) {
            AllocationStatusType.COMPLETED -> { badges.add(Badge(item.allocationStatus.value, BadgeSeverity.SUCCESS)) }
            AllocationStatusType.AWAITING_ALLOCATION_FOR_PO -> { badges.add(Badge(item.allocationStatus.value, BadgeSeverity.CRITICAL)) }
            AllocationStatusType.AWAITING_ALLOCATION_FOR_INTERNAL_WO -> { badges.add(Badge(item.allocationStatus.value, BadgeSeverity.CRITICAL)) }
            AllocationStatusType.ALLOCATION_VIA_PREPARATION -> {badges.add(Badge(item.allocationStatus.value, BadgeSeverity.INFORMATIVE)) }
            AllocationStatusType.IN_PROCESS -> { badges.add(Badge(item.allocationStatus.value, BadgeSeverity.WARNING)) }
            AllocationStatusType.ALLOCATION_VIA_COLLECTIVE_PROCESS -> { badges.add(Badge(item.allocationStatus.value, BadgeSeverity.INFORMATIVE)) }
            AllocationStatusType.ALLOCATION_VIA_COLLECTIVE_IMPORT -> {badges.add(Badge(item.allocationStatus.value, BadgeSeverity.INFORMATIVE)) }
            // no status badge for this status
            AllocationStatusType.AWAITING_ALLOCATION_FOR_PO_WO -> { }
            // nor for the stock statuses (AVAILABLE … LSTORSTOL)
            else -> { }
        }
        // The main allocation badge is added after any status badge, so a row shows zero, one or
        // two badges.
        item.mainAllocation?.let { badges.add(Badge(it.value, BadgeSeverity.INFORMATIVE)) }
        // The hidden branch also clears badges, because a recycled holder may still carry badges
        // from an earlier row.
        if (badges.isNotEmpty()) {
            allocationBadgeLayout.visibility = View.VISIBLE
            allocationBadgeLayout.setBadges(badges, BadgeLayoutStyle.COMPACT_VIEW)
        } else {
            allocationBadgeLayout.visibility = View.GONE
            allocationBadgeLayout.removeBadges()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AllocationListViewHolder {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        val view = inflater.inflate(R.layout.allocation_row_layout, parent, false)
        return AllocationListViewHolder(view)
    }
}
