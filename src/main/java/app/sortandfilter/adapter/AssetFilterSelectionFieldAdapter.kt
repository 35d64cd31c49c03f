/*
 * Lists the selectable values of one filter as checkbox rows and keeps a working list of chosen
 * values that is reported through appliedFilterCallback. setData copies both lists and refreshes
 * the view. Because selectedFilterValues is lateinit, setData must have received a non-null
 * selection at least once before rows bind. Row taps reach onItemChecked through
 * FilterItemClickListener, and checkbox toggles reach updateSelection through
 * FilterCheckedChangeListener; both paths end by passing the shared selection list to
 * onValuesChanged.
 */
package app.sortandfilter.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.sortandfilter.datamodel.FilterValueItem
import app.sortfilter.view.FilterValuesListener
import com.am.ui.design.checkbox.IconCheckBox
import com.landalia.mobile.ontrack3.R

class AssetFilterSelectionFieldAdapter(
    val appliedFilterCallback: FilterValuesListener,
    private val context: Context
) :
    RecyclerView.Adapter<AssetFilterSelectionFieldAdapter.FilterSelectionViewHolder>() {

    lateinit var filterValueParcelableItemList: List<FilterValueItem>
    lateinit var selectedFilterValues: MutableList<FilterValueItem>

    /**
     * Sets the values for filter values
     */
    fun setData(filterSelectionFieldList: List<FilterValueItem>, selectedValues: List<FilterValueItem>?) {

        // Copies the input so later changes to the caller's list do not alter the rows shown here.
        filterValueParcelableItemList = ArrayList(filterSelectionFieldList)
        // A null selection keeps whatever selection list was set before.
        if (null != selectedValues) {
            this.selectedFilterValues = ArrayList(selectedValues)
        }
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return filterValueParcelableItemList.size
    }

    override fun onBindViewHolder(holder: FilterSelectionViewHolder, position: Int) {
        val filterValue = filterValueParcelableItemList[position]
        holder.fieldNameView.text =
            filterValue.value ?: context.getString(R.string.no_value_assigned)
        // Detaches the old listener first, so setting the recycled checkbox's state does not fire
        // a change event tied to the previously bound item.
        holder.checkBox.setOnCheckedChangeListener(null)
        // Membership is tested with a new FilterValueItem built from key and value, so a match
        // depends on how FilterValueItem equality treats such a copy; the result is stored on the
        // item's selected flag.
        filterValue.selected = selectedFilterValues.isNotEmpty() && selectedFilterValues.contains(
            FilterValueItem(filterValue.key, filterValue.value)
        )
        holder.checkBox.isSelected = filterValue.selected
        holder.checkBox.setOnCheckedChangeListener(FilterCheckedChangeListener(this, filterValue))
        // apply returns the holder, so the trailing assignment sets isChecked after the new change
        // listener is attached; FilterCheckedChangeListener then runs and skips updateSelection
        // unless the checkbox is pressed, but still reports the selection.
        holder.apply {
            rowLayout.setOnClickListener(
                FilterItemClickListener(
                    this@AssetFilterSelectionFieldAdapter,
                    this,
                    filterValue
                )
            )
        }.checkBox.isChecked = filterValue.selected
    }

    /**
     * Adds  or removes the values into selected filter list
     * @param filterValue selected value item
     * @param selected true for adding when not yet in the list, otherwise the value is removed
     */
    fun updateSelection(filterValue: FilterValueItem, selected: Boolean) {
        // A select adds the item only when it is not already present; a deselect removes it by
        // equality, and a deselect on an empty list changes nothing.
        filterValue.selected = selected
        if (selectedFilterValues.isNotEmpty()) {
            if (selected && !selectedFilterValues.contains(filterValue)) {
                selectedFilterValues.add(filterValue)
            } else {
                selectedFilterValues.remove(filterValue)
            }
        } else {
            if (selected) {
                selectedFilterValues.add(filterValue)
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): FilterSelectionViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val inflatedView = inflater.inflate(R.layout.filter_selection_item, parent, false)
        return FilterSelectionViewHolder(inflatedView)
    }

    class FilterSelectionViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val fieldNameView: TextView = view.findViewById(R.id.tvfilterField)
        val checkBox: IconCheckBox = view.findViewById(R.id.checkBoxFilter)
        val rowLayout: ViewGroup = view.findViewById(R.id.rowContentWithCheckBoxAndRightIconLayout)
    }

    /**
     * On Item click of filter value item
     * @param checked event of check or unchecked
     * @param filterValue item selected
     */
    fun onItemChecked(
        holder: FilterSelectionViewHolder,
        checked: Boolean,
        filterValue: FilterValueItem
    ) {
        // Sets the checkbox directly because the tap landed on the row, then updates the selection
        // and reports the whole list.
        holder.checkBox.isChecked = checked
        updateSelection(filterValue, checked)
        appliedFilterCallback.onValuesChanged(selectedFilterValues)
    }
}
