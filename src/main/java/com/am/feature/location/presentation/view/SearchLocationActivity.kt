/*
 * Picks between an inventory-location search and a plain location search from the intent's
 * "search_type" extra. The adapter factory and the title setup each ask isInventoryLocation
 * separately, so both follow the same intent value. onCreate lets the base class run first, then
 * relabels the inherited title views for the chosen mode.
 */
package com.am.feature.location.presentation.view

import android.os.Bundle
import androidx.core.content.ContextCompat
import app.location.search.adapter.SearchInventoryLocationViewAdapter
import app.location.search.adapter.SearchLocationViewAdapter
import app.search.SearchConfiguration
import app.search.SearchType
import com.am.feature.base.search.SearchActivity
import com.landalia.mobile.ontrack3.R

class SearchLocationActivity : SearchActivity() {

    /**
     * A new adapter is built on each call, with this activity passed in. The inventory adapter is
     * used only when isInventoryLocation is true.
     */
    public override fun createSearchAdapterContract(): SearchConfiguration = if (isInventoryLocation()) SearchInventoryLocationViewAdapter(this) else SearchLocationViewAdapter(this)

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inventory mode relabels the recently-used heading as current location and titles both
        // views with the locations text. Any other mode shows the all text in both views. All of
        // them use the same list_item_count colour.
        if (isInventoryLocation()) {
            val locationString = getString(R.string.locations_caps_text)
            searchTitleRecentlyUsed.setText(getString(R.string.current_location_caps_text))
            searchTitleRecentlyUsed.setTextColor(ContextCompat.getColor(this, R.color.list_item_count))
            setLocationTitle(locationString)
        } else {
            val allTextString = getString(R.string.all_text)
            val color = ContextCompat.getColor(this, R.color.list_item_count)
            searchTitleFixedText.setText(allTextString)
            searchTitleFixedText.setTextColor(color)
            searchTitle.setText(allTextString)
            searchTitle.setTextColor(color)
        }
    }

    fun isInventoryLocation(): Boolean {
        // Without a search type in the intent, a plain location search is assumed.
        val searchType = if (intent != null && intent.hasExtra("search_type")) {
            // The extra is read as an ordinal of SearchType. For example, the ordinal of
            // SEARCHTYPE_INVENTORY_LOCATION selects the inventory branch, and any other ordinal
            // selects the plain one.
            SearchType.values()[intent.getIntExtra("search_type", -1)]
        } else {
            SearchType.SEARCHTYPE_LOCATION
        }
        return searchType == SearchType.SEARCHTYPE_INVENTORY_LOCATION
    }

    /**
     * Applies the same text and colour to both the fixed title and the search title.
     */
    fun setLocationTitle(locationString: String) {
        searchTitleFixedText.setText(locationString)
        searchTitleFixedText.setTextColor(ContextCompat.getColor(this, R.color.list_item_count))
        searchTitle.setTextColor(ContextCompat.getColor(this, R.color.list_item_count))
        searchTitle.setText(locationString)
    }
}
