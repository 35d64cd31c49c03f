/*
 * A RecyclerView adapter shows one level of SelectLocationItem rows, choosing icons and an arrow
 * from each row's type code and child flag. A tap on a row's text area goes to updateSelection.
 * That repaints the old selection, marks the row only if it is a leaf, and reports the item to the
 * listener. A tap on the right icon reports the item as clicked instead. selectedPosition and
 * selectedView are shared between binding and tapping, so a rebound marked row is painted again.
 */
package app.location.search.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.am.ui.design.layout.CustomRowLayout
import com.landalia.mobile.ontrack3.R
import app.location.viewmodel.datamodel.SelectLocationItem
import app.location.viewmodel.datamodel.LocationType as LocationType2

class SelectLocationViewAdapter(internal val context: Context, internal val listener: LocationItemClickListener) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Sentinel meaning no row is marked; adapter positions start at 0, so -1 matches no bound row.
     */
    private val unselected: Int = -1

    internal val items: MutableList<SelectLocationItem> = mutableListOf()
    private var selectedPosition = -1

    /**
     * The layout last painted as marked; the next tap repaints it with colorPrimary before
     * anything else.
     */
    var selectedView: View? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        RowViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.select_location_items, parent, false)
        )

    override fun getItemCount(): Int = items.size

    /**
     * Replaces the shown rows with the given level's locations.
     */
    fun updateLocationItems(locationItems: List<SelectLocationItem>) {
        items.clear()
        items.addAll(locationItems)
        // A new level starts with no row marked.
        selectedPosition = unselected
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val selectLocationItem = (holder as RowViewHolder)
        val view: SelectLocationItem = items[position]

        // Type codes are matched case-insensitively, so "warehouse" and "WAREHOUSE" pick the same
        // icon.
        val item: String = view.selectLocationType.selectLocationCode

        selectLocationItem.primaryText.invalidate()
        // Codes matching none of the three types pass 0 as the left icon.
        selectLocationItem.locationItem.setLeftIcon(when {
            item.equals(LocationType2.LOCATION_GROUP.type, true) -> R.drawable.ic_folder
            isJobsite(item) -> R.drawable.ic_jobsite
            isWarehouse(item) -> R.drawable.ic_warehouse
            else -> 0
        })
        selectLocationItem.locationItem.setRightIcon(R.drawable.ic_arrow_right)
        selectLocationItem.locationItem.setLabelText(view.locationName)
        // The separator appears only on a warehouse or jobsite row that has children, while a
        // group with children shows just the arrow.
        selectLocationItem.locationItem.setVerticalSeparatorVisibility(
            if (view.isHasChild) {
                if (isWarehouse(item) || isJobsite(item)) {
                    View.VISIBLE
                } else View.GONE
            } else View.GONE
        )
        selectLocationItem.locationItem.setRightIconVisibility(if (view.isHasChild) View.VISIBLE else View.GONE)

        // The tapped row's holder is marked and becomes selectedView; every other holder is cleared.
        if (selectedPosition == position) {
            // Here I am just highlighting the background
            selectedView = selectLocationItem.rowLayout
            highlightView(selectedView, R.color.indicator_unselected)
        } else {
            highlightView(selectLocationItem.rowLayout, R.color.colorPrimary)
        }
        // Listeners are attached on every bind because holders are reused for other positions.
        selectLocationItem.bind()

    }

    internal fun isWarehouse(item: String) = (item.equals(LocationType2.WAREHOUSE.type, true))
    internal fun isJobsite(item: String) = (item.equals(LocationType2.JOBSITE.type, true))

    internal fun highlightView(view: View?, color: Int) {
        view?.setBackgroundColor(ContextCompat.getColor(context, color))
    }

    inner class RowViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        lateinit var rightIcon: AppCompatImageView
        lateinit var locationItem: CustomRowLayout
        lateinit var textContainer: RelativeLayout
        lateinit var rowLayout: RelativeLayout
        lateinit var primaryText: AppCompatTextView
        /** The adapter that holds this row, for the extracted row click listeners. */
        val adapter: SelectLocationViewAdapter get() = this@SelectLocationViewAdapter

        fun bind() {
            // adapterPosition is read when the tap happens, so a recycled holder reports the item
            // it currently shows.
            textContainer.setOnClickListener { updateSelection(items[adapterPosition]) }
            rightIcon.setOnClickListener { listener.onLocationItemClicked(items[adapterPosition]) }
        }

        internal fun updateSelection(selectedItem: SelectLocationItem) {
            // Reset the previous highlight and mark the tapped row as the selected view
            highlightView(selectedView, R.color.colorPrimary)
            // For a row with children, selectedView and selectedPosition keep their old values, so
            // the old row is repainted plain but stays recorded as marked. Only the listener call
            // follows.
            if (!selectedItem.isHasChild) {
                rowLayout.setBackgroundColor(ContextCompat.getColor(context, R.color.indicator_unselected))
                selectedView = rowLayout
                selectedPosition = adapterPosition

            }
            listener.onLocationItemSelected(selectedItem)
        }

        /**
         * Runs after the lateinit declarations. Each `!!` throws if select_location_items lacks
         * that id.
         */
        init {
            rightIcon = itemView.findViewById(R.id.rightImageView)!!
            locationItem = itemView.findViewById(R.id.location_item)!!
            textContainer = itemView.findViewById(R.id.text_container)!!
            rowLayout = itemView.findViewById(R.id.row_layout)!!
            primaryText = itemView.findViewById(R.id.primaryText)!!
        }
    }
}
