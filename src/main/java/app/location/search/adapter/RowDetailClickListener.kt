/*
 * Click handler that finds the row's item at the holder's current adapter position and passes it
 * to the holder's updateSelection.
 */
package app.location.search.adapter

import android.view.View
import app.location.viewmodel.datamodel.SelectLocationItem

class RowDetailClickListener(
    private val viewHolder: SelectLocationViewAdapter.RowViewHolder
) : View.OnClickListener {
    override fun onClick(view: View?) {
        val adapterPosition = viewHolder.adapterPosition
        val items = viewHolder.adapter.items
        val item = items[adapterPosition] as SelectLocationItem
        viewHolder.updateSelection(item)
    }
}
