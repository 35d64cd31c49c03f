package com.am.feature.assetmetadata.model.presentation.view

import app.search.modelselection.SearchModelSelectionAdapter
import com.am.feature.base.search.SearchActivity
import app.search.SearchConfiguration
import com.landalia.mobile.ontrack3.R

class SearchModelSelectionActivity : SearchActivity() {

    /**
     * Replaces SearchActivity's layout with a model-specific one.
     */
    override val layoutId: Int
        get() = R.layout.activity_model_search

    override fun createSearchAdapterContract(): SearchConfiguration =
        SearchModelSelectionAdapter(this)

    override fun onDestroy() {
        // mark on the adapter's shared state that this screen is being destroyed
        SearchModelSelectionAdapter.activityDestroyed = true
        // Disposes the adapter's running model requests.
        searchAdapterContract.clear()
        // The flag is set before super.onDestroy(), so it is already true while the base class
        // runs its teardown.
        super.onDestroy()
    }
}
