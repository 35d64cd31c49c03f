package com.am.feature.assetmetadata.manufacturer.presentation.view

import app.manufacturer.presentation.selection.adapter.SearchManufacturerViewAdapter
import com.am.feature.base.search.SearchActivity
import app.search.SearchConfiguration

/**
 * Search screen that only supplies the manufacturer adapter; everything else, including the
 * layout, comes from SearchActivity.
 */
class SearchManufacturerSelectionActivity : SearchActivity() {

    // Create the search adapter configuration for manufacturer selection
    override fun createSearchAdapterContract(): SearchConfiguration =
        // Return a new adapter for manufacturer search
        SearchManufacturerViewAdapter(this)
}
