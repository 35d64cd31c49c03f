package app.sortandfilter.adapter

import android.view.View
import app.sortandfilter.datamodel.FilterValueItem

/**
 * OnFilterValue selection listener
 * @param adapter adapter the item belongs to
 * @param holder current view holder
 * @param filterValue selected filter value
 */
class FilterItemClickListener(
    private val adapter: AssetFilterSelectionFieldAdapter,
    private val holder: AssetFilterSelectionFieldAdapter.FilterSelectionViewHolder,
    private val filterValue: FilterValueItem
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // A row click flips the box, from unchecked to checked or back. Both paths go through
        // onItemChecked, so the selection and the callback follow.
        if (!holder.checkBox.isChecked) {
            adapter.onItemChecked(holder, true, filterValue)
        } else {
            adapter.onItemChecked(holder, false, filterValue)
        }
    }
}
