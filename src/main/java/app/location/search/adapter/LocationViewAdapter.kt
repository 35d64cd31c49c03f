/*
 * Shows location rows in a RecyclerView, each with an icon chosen by type, the location name and,
 * on the setting-locations screen, a status label for inactive locations. Rows are bound from the
 * mutable locations list, which addLocations appends to before redrawing everything. Binding
 * stores each row's position in the row layout's tag and attaches a RowClickListener. That
 * listener reads the tag back to find the tapped location and saves it through the view model, and
 * the location is then emitted on selectionRelay.
 */
package app.location.search.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.RecyclerView
import app.location.filter.LocationArchiveState
import app.location.viewmodel.LocationViewModelApi
import app.navigator.location.LocationParcelableItem
import app.navigator.location.LocationScreenType as LocationRequest
import com.landalia.mobile.ontrack3.R
import com.jakewharton.rxrelay2.PublishRelay

class LocationViewAdapter(
    internal val locationViewModel: LocationViewModelApi,
    internal val context: Context,
    locationViewType: LocationRequest
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    internal var locations: MutableList<LocationParcelableItem> = mutableListOf()
    /**
     * Fixed at construction; only SETTING_LOCATIONS screens can show the inactive status label.
     */
    private val settingLocations = locationViewType == LocationRequest.SETTING_LOCATIONS
    /**
     * Receives a location only after its save completes; PublishRelay does not replay, so only
     * current subscribers see a selection.
     */
    var selectionRelay = PublishRelay.create<LocationParcelableItem>()

    override fun getItemCount(): Int = locations.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val row = holder as LocationListViewHolder
        row.iconView.visibility = View.VISIBLE
        // Type is matched against localized string resources; any other value, including null,
        // clears the image so a recycled holder keeps no stale icon.
        when (locations[position].type) {
            context.resources.getString(R.string.location_type_jobsite) -> row.iconView.setImageResource(R.drawable.ic_jobsite)
            context.resources.getString(R.string.location_type_warehouse) -> row.iconView.setImageResource(R.drawable.ic_warehouse)
            else -> row.iconView.setImageDrawable(null)
        }

        // Reset before the check below, since a recycled holder may still show the label from
        // another row.
        row.statusText.visibility = View.GONE
        locations[position].locationState?.let {
            // Example: code "inactive" matches INACTIVE ignoring case and shows its value; any
            // other code leaves the label hidden.
            if (settingLocations && LocationArchiveState.INACTIVE.state.equals(it.code, true)) {
                row.statusText.visibility = View.VISIBLE
                row.statusText.text = it.value
            }
        }

        row.locationText.text = locations[position].name
        // Position at bind time, read back by RowClickListener and RecentLocationSaver to index
        // locations.
        row.rowLayout.tag = position

        row.rowLayout.setOnClickListener(RowClickListener(this))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return LocationListViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.location_list_item, parent, false))
    }

    /**
     * Appends without removing duplicates, so existing positions and tags stay valid.
     */
    fun addLocations(list: List<LocationParcelableItem>) {
        locations.addAll(list)
        notifyDataSetChanged()
    }

    private class LocationListViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        internal val rowLayout = itemView.findViewById<LinearLayoutCompat>(R.id.recyclerRowLayout)
        internal val locationText: AppCompatTextView = itemView.findViewById(R.id.locationRowText)
        internal val statusText: AppCompatTextView = itemView.findViewById(R.id.tvLocationStatus)
        internal val iconView = itemView.findViewById<AppCompatImageView>(R.id.locationRowIcon)
    }
}
