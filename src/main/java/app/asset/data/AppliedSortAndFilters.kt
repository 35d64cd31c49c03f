package app.asset.data

import app.sortandfilter.datamodel.SortAndFilterItem
import app.sortandfilter.datamodel.SortingFieldItem

/**
 * Holds the sort and filters applied to the alert list for the life of its component. Starts with
 * no sort field and no filters.
 */
class AppliedSortAndFilters {

    private var sortAndFilter: SortAndFilterItem = SortAndFilterItem(SortingFieldItem())

    fun getSortAndFilter(): SortAndFilterItem = sortAndFilter

    fun setSortAndFilter(sortAndFilter: SortAndFilterItem) {
        this.sortAndFilter = sortAndFilter
    }

    /**
     * The applied filters as the query strings the alert requests send, one per filter.
     */
    fun getFilterValues(): List<String> = sortAndFilter.describeFilters()
}
