/*
 * Handles a tap on a location row: it highlights the row, redraws the list, and saves a
 * timestamped copy of the tapped location as a recent location. The save is subscribed with
 * RecentLocationSaver, so the selection is emitted only once the save completes.
 */
package app.location.search.adapter

import android.view.View
import androidx.core.content.ContextCompat
import app.navigator.location.LocationParcelableItem
import com.landalia.mobile.ontrack3.R
import java.lang.System.currentTimeMillis

internal class RowClickListener(private val adapter: LocationViewAdapter) : View.OnClickListener {
    /**
     * The tag holds the position set in onBindViewHolder. If saveLocation returns null, nothing is
     * subscribed and no selection is emitted.
     */
    override fun onClick(view: View) {
        view.setBackgroundColor((ContextCompat.getColor(adapter.context, R.color.cararra_color)))
        adapter.notifyDataSetChanged()
        // Saves a copy of the clicked location stamped with the current time as recent location
        adapter.locationViewModel.saveLocation(
            LocationParcelableItem(
                adapter.locations[view.tag as Int].itemId,
                adapter.locations[view.tag as Int].managerName,
                adapter.locations[view.tag as Int].name,
                currentTimeMillis().toDouble(),
                adapter.locations[view.tag as Int].totalRecords,
                adapter.locations[view.tag as Int].type,
                adapter.locations[view.tag as Int].locationState
            )
        )?.subscribe(RecentLocationSaver(adapter, view))
    }
}
