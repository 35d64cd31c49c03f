/*
 * Sends a tap on a filter row to the adapter's FilterDetailsListener, with the item captured when
 * the row was bound.
 */
package app.sortandfilter.adapter

import android.view.View
import app.sortandfilter.datamodel.FilterDetailsItem

class FilterFieldClickListener(val filterAdapter: FilterFieldAdapter, val filterItem:FilterDetailsItem) : View.OnClickListener {
    override fun onClick(v: View?) {
        filterAdapter.filterClickListener.onDetailsChanged(filterItem)
    }
}
