package valrivo.presentation.view.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.landalia.mobile.ontrack3.R
import feature.quantityitem.valrivo.datamodel.ValriVoItem

/**
 * Adapter class to render transfer allocation list
 *
 * @param context                  - interface to an application
 * @param valriVoList - list of allocation with the quantity and status
 * @param onItemClickListener      - listener when clicking the item
 */
class ValriVoAdapter(
    context: Context,
    private val valriVoList: MutableList<ValriVoItem>,
    private val onItemClickListener: OnItemActionListener
) : RecyclerView.Adapter<ValriVoViewHolder>() {

    private val layoutInflater: LayoutInflater

    init {
        // The inflater is taken once from the given context and reused for every row.
        layoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    }

    override fun getItemCount(): Int {
        return valriVoList.size
    }

    override fun onBindViewHolder(viewHolder: ValriVoViewHolder, position: Int) {
        val valriVo = valriVoList[position]
        viewHolder.bind(valriVo, onItemClickListener)
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ValriVoViewHolder {
        val view = layoutInflater.inflate(R.layout.layout_transfer_allocation_list_item, viewGroup, false)
        return ValriVoViewHolder(view)
    }

    /**
     * Returns the backing list itself, so changes made through it skip adapter notifications.
     */
    fun getValriVoList(): MutableList<ValriVoItem> {
        return valriVoList
    }

    /**
     * Replaces the item in place. Position must be within the list, otherwise the list throws.
     * With notify false the row on screen is not rebound and keeps showing the old item until it
     * is bound again.
     */
    fun updateItem(position: Int, valriVoItem: ValriVoItem, notify: Boolean) {
        valriVoList[position] = valriVoItem
        if (notify) {
            notifyItemChanged(position)
        }
    }

    /**
     * Appends a loaded page after the rows already shown.
     */
    fun addAllocations(allocations: List<ValriVoItem>) {
        val start = valriVoList.size
        valriVoList.addAll(allocations)
        notifyItemRangeInserted(start, allocations.size)
    }
}
