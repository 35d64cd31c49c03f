package app.location.search.adapter

import android.util.Pair
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.util.toKotlinPair
import androidx.recyclerview.widget.RecyclerView
import app.location.viewmodel.datamodel.LocationType
import app.navigator.location.LocationParcelableItem
import com.am.feature.location.presentation.view.LocationActivity
import com.am.ui.design.layout.RowLayout
import com.landalia.mobile.ontrack3.R

/**
 * Description -> Adapter for the Location list
 * <p>
 *
 */

class InventoryLocationRecyclerViewAdapter(
    val searchLocationItemClickListener: SearchLocationMarker
) :
    RecyclerView.Adapter<InventoryLocationRecyclerViewAdapter.InventoryLocationListViewHolder>() {

    /**
     * setItems only appends, so items accumulate across calls.
     */
    val items: MutableList<LocationParcelableItem> = mutableListOf()

    /**
     * Called when RecyclerView needs a new [ViewHolder] of the given type to represent
     * an item.
     * <p>
     */

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InventoryLocationListViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.layout_location_list_item, parent, false)
        return InventoryLocationListViewHolder(view)
    }

    /**
     * Called by RecyclerView to display the data at the specified position. This method should
     * update the contents of the [ViewHolder.itemView] to reflect the item at the given
     * position.
     * <p>
     */

    override fun onBindViewHolder(holder: InventoryLocationListViewHolder, position: Int) {
        val item = items[position]
        // Holders are recycled, so the icon is cleared first; otherwise a row of another type
        // keeps the previous row's icon.
        holder.rowLayout.setLeftIcon(0)
        if (item.type == LocationType.JOBSITE.type) {
            holder.rowLayout.setLeftIcon(R.drawable.ic_locationtype_jobsite)
        } else if (item.type == LocationType.WAREHOUSE.type) {
            holder.rowLayout.setLeftIcon(R.drawable.ic_locationtype_warehouse)
        }
        holder.rowLayout.setLabelText(item.name)
        // Stores the bound position; the click handler reads it back to find the item.
        holder.rowLayout.tag = position
        // Sets a new click listener on every bind, replacing the one from the previous item.
        holder.onClickOfLocationItemRowLayout()
    }

    /**
     * Returns the total number of items in the data set held by the adapter.
     * <p>
     */
    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Description -> Holder class that represents an item view in the list
     * <p>
     *
     */

    inner class InventoryLocationListViewHolder(
        view: View,
    ) :
        RecyclerView.ViewHolder(view) {
        val rowLayout: RowLayout = view.findViewById(R.id.locationItemRowLayout)!!

        fun onClickOfLocationItemRowLayout() {
            rowLayout.setOnClickListener {
                // The row's tag holds the position of its item.
                val item = items[rowLayout.tag as Int]
                // Types other than jobsite and warehouse pass -1 as the icon.
                val iconResource = when (item.type) {
                    LocationType.JOBSITE.type -> R.drawable.ic_locationtype_jobsite
                    LocationType.WAREHOUSE.type -> R.drawable.ic_locationtype_warehouse
                    else -> -1
                }
                // Throws ClassCastException unless the listener is a LocationActivity.
                with(searchLocationItemClickListener as LocationActivity) {
                    // Throws NullPointerException if typeValue is null; other types send a null
                    // event value.
                    val type = when (item.type!!) {
                        LocationType.JOBSITE.type -> "jobsite"
                        LocationType.WAREHOUSE.type -> "warehouse"
                        else -> null
                    }

                    // Gateway mode logs its own event and adds the item to a transfer instead of
                    // assigning it.
                    if (isGatewayMode()) {
                        trackEvent("gw_inventory_select_location", Pair("type", type).toKotlinPair() as kotlin.Pair<String, String>)
                        openOrReturnLocation(item)
                    } else {
                        trackEvent("inventory_select_location", Pair("type", type).toKotlinPair() as kotlin.Pair<String, String>)
                        checkLastInventorySession(item, iconResource)
                    }
                }
            }
        }
    }

    fun setItems(list: MutableList<LocationParcelableItem>) {
        // Appends rather than replaces, so calling this twice with the same list shows every item
        // twice.
        items.addAll(list)
        notifyDataSetChanged()
    }

}
