/*
 * Shows the quantity-item search screen and keeps its adapter's sort and filter state in step with
 * a separate sort-and-filter screen. The filter button opens that screen with the entity type and
 * the adapter's current stream. A returned result, or the launching intent in onCreate, goes
 * through applySortAndFilter, which hands the parcelable to the adapter and updates the filter
 * badge.
 */
package com.am.feature.quantityitem.quantityitemlist.presentation.view

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.am.feature.base.search.SearchActivity
import app.search.SearchConfiguration
import quantityitem.adapter.SearchQuantityItemListAdapter
import app.filter.model.AppliedSortAndFilter
import app.sortandfilter.datamodel.FilterEntityType as FilteredEntityType

class SearchQuantityItemListActivity : SearchActivity() {

    override fun createSearchAdapterContract(): SearchConfiguration {
        return SearchQuantityItemListAdapter(this)
    }

    override fun closeSearch() {
        finish()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        data ?: return

        // The code dispatches on the result code, not the request code, so a result of 124 is
        // applied whatever request produced it; other codes are ignored.
        when (resultCode) {
            // result that carries an applied sort and filter
            124 -> {
                applySortAndFilter(data)
            }
        }
    }

    override fun onBackPressed() {
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        searchFilterView.setOnFilterClickListener(View.OnClickListener {

            Intent(
                    this@SearchQuantityItemListActivity,
                Class.forName("com.am.feature.sortandfilter.presentation.view.SortAndFilterActivity")
            ).run {
                putExtra("filter_entity_type", FilteredEntityType.QUANTITY_ITEM.name)
                // The same key carries the outgoing stream here and the incoming applied result
                // read by applySortAndFilter.
                putExtra("intent_key_sort_filter_parcelable", (searchAdapterContract as SearchQuantityItemListAdapter).quantityItemStream)
                startActivityForResult(this, 7)
            }

        })

        intent.run {
            applySortAndFilter(this)
        }
    }

    /**
     * Returns null when the intent has no AppliedSortAndFilter, and Unit otherwise, even when the
     * adapter is of another type and nothing is applied.
     */
    fun applySortAndFilter(data: Intent): Unit? {
        val appliedSortAndFilter = data.getParcelableExtra<AppliedSortAndFilter>("intent_key_sort_filter_parcelable")

        return appliedSortAndFilter?.run {

            if (searchAdapterContract !is SearchQuantityItemListAdapter) {
                return@run
            }

            (searchAdapterContract as SearchQuantityItemListAdapter)
                    .setSortAndFilters(this)

            // The badge shows the number of applied filters, so appliedFilters must be non-null at
            // this point.
            searchFilterView.setFilterBadgeCount(this.appliedFilters?.size!!)
        }
    }
}
