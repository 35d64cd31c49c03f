/*
 * Forwards a click on an applied-filter row to the adapter's filterClickListener, passing the
 * FilterDetailsItem that row was bound to.
 */
package app.sortandfilter.adapter

import android.view.View
import app.sortandfilter.datamodel.FilterDetailsItem

class AppliedFilterClickListener(
    private val adapter: AppliedFiltersAdapter,
    private val filter: FilterDetailsItem
) : View.OnClickListener {

    override fun onClick(v: View?) {
        adapter.filterClickListener.onDetailsChanged(filter)
    }
}
