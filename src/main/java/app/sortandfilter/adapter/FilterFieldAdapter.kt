/*
 * Shows filter detail items as rows built from the sorting_item layout, each with its next arrow
 * visible and the item's name as text. A tap on a row goes through a FilterFieldClickListener to
 * the FilterDetailsListener given to the constructor. The list must be assigned before the
 * RecyclerView binds any rows.
 */
package app.sortandfilter.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.sortandfilter.datamodel.FilterDetailsItem
import app.sortfilter.view.FilterDetailsListener
import com.landalia.mobile.ontrack3.R

class FilterFieldAdapter(val filterClickListener: FilterDetailsListener) :
    RecyclerView.Adapter<FilterFieldAdapter.FilterItemViewHolder>() {

    /**
     * Must be assigned before the RecyclerView first calls getItemCount, or the lateinit read
     * throws.
     */
    lateinit var filterDetailsParcelableItemList: List<FilterDetailsItem>

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FilterItemViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view =  inflater.inflate(R.layout.sorting_item , parent, false)

        return FilterItemViewHolder(view)
    }

    override fun getItemCount(): Int {
        return filterDetailsParcelableItemList.size
    }

    override fun onBindViewHolder(holder: FilterItemViewHolder, position: Int) {
        val filterItem = filterDetailsParcelableItemList[position]

        // onBindViewHolder requires next_arrow_icon to be in the layout, while the name text view
        // may be missing.
        holder.nextArrowIcon!!.visibility = View.VISIBLE
        if(holder.sortFieldText != null) {
            holder.sortFieldText.text = filterDetailsParcelableItemList[position].name
        }
        holder.itemView.tag = position
        // Each bind attaches a new listener that holds this row's item, so a recycled view reports
        // the item it currently shows.
        holder.itemView.setOnClickListener(FilterFieldClickListener(this, filterItem))
    }

    class FilterItemViewHolder(view: View) : RecyclerView.ViewHolder(view){
        val nextArrowIcon  = view.findViewById(R.id.next_arrow_icon) as ImageView?
        val sortFieldText  = view.findViewById(R.id.tvSortField) as TextView?
    }
}
