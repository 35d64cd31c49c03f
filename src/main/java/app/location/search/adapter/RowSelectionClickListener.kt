/*
 * Click handler for a location row: warehouse and jobsite rows become the adapter's selected view
 * and are reported to its listener, while any other type goes through the holder's
 * updateSelection.
 */
package app.location.search.adapter

import android.view.View
import androidx.core.content.ContextCompat
import app.location.viewmodel.datamodel.SelectLocationItem
import com.landalia.mobile.ontrack3.R

class RowSelectionClickListener(
    private val viewHolder: SelectLocationViewAdapter.RowViewHolder
) : View.OnClickListener {
    override fun onClick(view: View?) {

        val adapterPosition = viewHolder.adapterPosition
        val oldSelectedView: View?
        val items = viewHolder.adapter.items

        val type = (items[adapterPosition] as SelectLocationItem).selectLocationType.selectLocationCode
        if (viewHolder.adapter.isWarehouse(type) || viewHolder.adapter.isJobsite(type)) {
            val item = items[adapterPosition] as SelectLocationItem
            oldSelectedView = viewHolder.adapter.selectedView
            // The previously selected row goes to highlightView with the primary color before this
            // row is given the unselected-indicator background.
            viewHolder.adapter.highlightView(oldSelectedView, R.color.colorPrimary)
            viewHolder.rowLayout.setBackgroundColor(
                ContextCompat.getColor(
                    viewHolder.adapter.context,
                    R.color.indicator_unselected
                )
            )
            // Kept on the adapter so the next warehouse or jobsite click can pass this row to
            // highlightView.
            viewHolder.adapter.selectedView = viewHolder.rowLayout
            viewHolder.adapter.listener.onLocationItemClicked(item)
        } else {
            val item = items[adapterPosition] as SelectLocationItem
            viewHolder.updateSelection(item)
        }
    }
}
