/*
 * Lists sorting fields as rows that show each item's key. The row whose name matches the
 * constructor's selected item, ignoring case, is highlighted. Each bind attaches a
 * SortingItemClickListener, which reports the tapped entry to the SortingFieldListener.
 */
package app.sortandfilter.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.sortandfilter.datamodel.SortingFieldItem
import app.sortfilter.view.SortingFieldListener
import com.landalia.mobile.ontrack3.R

class SortingFieldAdapter(val sortingFieldParcelableItem: SortingFieldItem, val onItemClickListener: SortingFieldListener) :
    RecyclerView.Adapter<SortingFieldAdapter.SortingItemViewHolder>() {

    /**
     * Must be assigned before the RecyclerView first calls getItemCount, or the lateinit read
     * throws.
     */
    lateinit var assetSortingFieldList: List<SortingFieldItem>

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SortingItemViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view =
            inflater.inflate(R.layout.sorting_item, parent, false)
        return SortingItemViewHolder(view)
    }

    override fun getItemCount(): Int {
        return assetSortingFieldList.size
    }

    override fun onBindViewHolder(holder: SortingItemViewHolder, position: Int) {
        val sortField = assetSortingFieldList[position]
        // The row shows the key, but the selection check below compares names.
        holder.sortFieldText.text = sortField.key
        // For example, a selected name "Date" matches a row named "date". Both branches set a
        // background, so a recycled view never keeps the previous row's highlight.
        if(sortingFieldParcelableItem.name.equals(sortField.name, ignoreCase = true)) {
            holder.itemView.setBackgroundResource(R.color.asset_sort_selected)
        }
        else {
            holder.itemView.setBackgroundResource(R.color.colorPrimary)
        }
        holder.itemView.tag = position

        // The listener holds the holder and the position from bind time and uses that position
        // later to read the list.
        holder.itemView.setOnClickListener(SortingItemClickListener(this, holder, position))
    }

    class SortingItemViewHolder(view: View) : RecyclerView.ViewHolder(view){
        /**
         * This is a non-null cast, so the layout must contain tvSortField or creating the holder
         * throws.
         */
        val sortFieldText  = view.findViewById(R.id.tvSortField) as TextView
    }
}
