/*
 * Shows each applied filter as a row with its name and a short summary, and reports row clicks
 * back through filterClickListener. appliedFilterList is lateinit, so it must be assigned before
 * the RecyclerView first asks for getItemCount. onBindViewHolder picks the summary by filter
 * subtype: value-list filters go through bindFilterDetails, and advanced filters show their label.
 * Each bind attaches a new AppliedFilterClickListener that holds the bound filter, so a recycled
 * row reports the item it currently shows.
 */
package app.sortandfilter.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.sortandfilter.datamodel.AdvanceFilterItem
import app.sortandfilter.datamodel.FilterDetailsItem
import app.sortandfilter.datamodel.FilterValueItem
import app.sortandfilter.datamodel.SimpleFilterItem
import app.sortandfilter.datamodel.StaticFilterParcelableItem
import app.sortfilter.view.FilterDetailsListener
import com.landalia.mobile.ontrack3.R

class AppliedFiltersAdapter(
    private val context: Context,
    val filterClickListener: FilterDetailsListener
) :
    RecyclerView.Adapter<AppliedFiltersAdapter.AppliedFiltersViewHolder>() {

    /**
     * Read by getItemCount and onBindViewHolder; assigning it does not call notifyDataSetChanged,
     * so callers must refresh the adapter themselves.
     */
    lateinit var appliedFilterList: List<FilterDetailsItem>

    override fun getItemCount(): Int {
        return appliedFilterList.size
    }

    override fun onBindViewHolder(holder: AppliedFiltersViewHolder, position: Int) {
        val filter = appliedFilterList[position]
        holder.nameView.text = filter.name
        // Static and simple filters keep their values in differently named lists, so both are
        // handed to the same summary helper.
        when (filter) {
            is StaticFilterParcelableItem -> {
                bindFilterDetails(holder, filter.filterValueParcelableItems)
            }

            is SimpleFilterItem -> {
                bindFilterDetails(holder, filter.values)
            }

            is AdvanceFilterItem -> {
                holder.countView.text = filter.label
            }
        }
        holder.itemView.setOnClickListener(AppliedFilterClickListener(this, filter))
    }

    /**
     * Bind the applied filters details in the text view
     * @param holder view holder challe to apply the filter in text view
     * @param values filter list
     */
    private fun bindFilterDetails(
        holder: AppliedFiltersViewHolder,
        values: List<FilterValueItem>
    ) {
        // Example: three values fill the applied_filter_text format with 3; a single value shows
        // its own text, or no_value_assigned when that text is null.
        if (values.size > 1) {
            holder.countView.text =
                String.format(context.resources.getString(R.string.applied_filter_text), values.size)
        } else {
            holder.countView.text = values[0].value ?: context.getString(R.string.no_value_assigned)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AppliedFiltersViewHolder {

        val inflater = LayoutInflater.from(parent.context)
        val inflatedView = inflater.inflate(R.layout.applied_filter_item, parent, false)
        return AppliedFiltersViewHolder(inflatedView)
    }

    class AppliedFiltersViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val nameView: TextView = itemView.findViewById(R.id.tvAppliedFilterName)
        val countView: TextView = itemView.findViewById(R.id.tvAppliedFilterCount)
    }
}
