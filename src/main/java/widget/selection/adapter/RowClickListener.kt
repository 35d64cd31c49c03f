package widget.selection.adapter

import android.view.View

/**
 * Forwards a click on a row to the adapter's row click listener with the row's data.
 */
class RowClickListener(
    private val adapter: SingleTextAdapter,
    private val position: Int,
    holder: SingleTextAdapter.TextViewHolder
) : View.OnClickListener {
    /**
     * Hands the row's RowTextData, not its index, to setScrollListener.
     */
    override fun onClick(view: View) {
        adapter.rowClickListener.setScrollListener(adapter.dataList[position])
    }
}
