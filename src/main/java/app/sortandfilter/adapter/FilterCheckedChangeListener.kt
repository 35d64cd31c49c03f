/*
 * Handles checkbox changes: only a change made while the button is pressed updates the adapter's
 * selection, yet every change, including programmatic ones during binding, reports the selection.
 */
package app.sortandfilter.adapter

import android.widget.CompoundButton
import app.sortandfilter.datamodel.FilterValueItem

class FilterCheckedChangeListener(
    private val adapter: AssetFilterSelectionFieldAdapter,
    private val filterValue: FilterValueItem
) :
    CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {

        if (buttonView.isPressed) {
            adapter.updateSelection(filterValue, isChecked)
        }
        adapter.appliedFilterCallback.onValuesChanged(adapter.selectedFilterValues)
    }
}
