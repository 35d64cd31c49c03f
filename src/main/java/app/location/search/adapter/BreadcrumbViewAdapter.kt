/*
 * Binds each SelectLocationItem's locationName into a breadcrumb row and turns row taps into depth
 * changes on the owning SelectLocationActivity. updateItems swaps the whole list and redraws it; a
 * tap sets the activity's depth from the row position, then asks it to reload parent locations.
 */
package app.location.search.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import android.view.View
import app.location.viewmodel.datamodel.SelectLocationItem
import com.am.feature.location.presentation.view.SelectLocationActivity
import com.landalia.mobile.ontrack3.R

class BreadcrumbViewAdapter(
    val itemClickListener: BreadcrumbItemClickListener,
) : RecyclerView.Adapter<BreadcrumbViewAdapter.BreadcrumbViewHolder>() {
    var items: MutableList<SelectLocationItem> = mutableListOf()
        private set

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BreadcrumbViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.row_breadcrumb, parent, false)
        return BreadcrumbViewHolder(view)
    }

    override fun onBindViewHolder(holder: BreadcrumbViewHolder, position: Int) {
        holder.text.text = items[position].locationName
        holder.setRowClick()
    }

    override fun getItemCount() = items.size

    inner class BreadcrumbViewHolder(
        view: View,
    ) : RecyclerView.ViewHolder(view) {
        val text: AppCompatTextView = view.findViewById(R.id.breadcrumbRowText)!!

        fun setRowClick() {
            text.setOnClickListener {
                val breadcrumbItemClickListener = itemClickListener

                val position = adapterPosition
                // The listener must be a SelectLocationActivity, or this cast throws on tap.
                val select = breadcrumbItemClickListener as SelectLocationActivity
                // Reload only when another breadcrumb than the current depth is clicked.
                if (select.depth != position + 1) {
                    // Tapping row 0 at depth 3 sets depth to 2 before loadParentLocations runs;
                    // tapping the row whose position plus one equals depth does nothing.
                    select.depth = position + 2
                    select.loadParentLocations()
                }
            }
        }
    }


    fun updateItems(selectLocationItemList: MutableList<SelectLocationItem>) {
        // The caller's list object itself is kept, so later changes to it appear on the next bind.
        items = selectLocationItemList
        notifyDataSetChanged()
    }
}
