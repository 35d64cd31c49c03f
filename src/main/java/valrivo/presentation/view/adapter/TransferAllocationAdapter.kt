/*
 * Backs a RecyclerView with a mutable list of transfer allocation items, inflating one row layout
 * per holder and leaving all drawing and listener wiring to TransferAllocationViewHolder.bind. The
 * list passed in is held, not copied. getTransferAllocationList hands out that same instance, so
 * edits made through it send no change notifications. updateItem and addAllocations change the
 * list and notify the view.
 */
package valrivo.presentation.view.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.landalia.mobile.ontrack3.R
import feature.quantityitem.valrivo.datamodel.TransferAllocationItem

/**
 * Adapter class to render transfer allocation list
 *
 * @param context                  - interface to an application
 * @param transferAllocationList - list of allocation with the quantity and status
 * @param onItemClickListener      - listener when clicking the item
 */
class TransferAllocationAdapter(
    context: Context,
    private val transferAllocationList: MutableList<TransferAllocationItem>,
    private val onItemClickListener: OnItemActionListener
) : RecyclerView.Adapter<TransferAllocationViewHolder>() {

    private val layoutInflater: LayoutInflater

    init {
        layoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    }

    override fun getItemCount(): Int {
        return transferAllocationList.size
    }

    override fun onBindViewHolder(viewHolder: TransferAllocationViewHolder, position: Int) {
        val transferAllocation = transferAllocationList[position]
        viewHolder.bind(transferAllocation, onItemClickListener)
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): TransferAllocationViewHolder {
        val view = layoutInflater.inflate(R.layout.layout_transfer_allocation_list_item, viewGroup, false)
        return TransferAllocationViewHolder(view)
    }

    fun getTransferAllocationList(): MutableList<TransferAllocationItem> {
        return transferAllocationList
    }

    /**
     * Replaces the row model at position, which must lie within the list; with notify false, the
     * row keeps its current binding until it is next rebound.
     */
    fun updateItem(position: Int, transferAllocationItem: TransferAllocationItem, notify: Boolean) {
        transferAllocationList[position] = transferAllocationItem
        if (notify) {
            notifyItemChanged(position)
        }
    }

    /**
     * Appends a loaded page after the rows already shown.
     */
    fun addAllocations(allocations: List<TransferAllocationItem>) {
        // With 20 rows present and 10 added, rows 20 to 29 are announced as inserted; an empty
        // page announces zero rows.
        val start = transferAllocationList.size
        transferAllocationList.addAll(allocations)
        notifyItemRangeInserted(start, allocations.size)
    }
}
