/*
 * Keeps the current sort and filter selection, starting with sorting by scan code and no filters;
 * only applyFilters can replace it.
 */
package app.filter2

import app.filter.model.AppliedSortAndFilter
import app.filter.model.AppliedSortingField
import app.filter.model.FilterType

open class AppliedFilterManager {

    var appliedSortAndFilter: AppliedSortAndFilter = AppliedSortAndFilter(
        AppliedSortingField("Scan code", "scanCode"),
        null
    )
        private set

    // A null selection leaves the current one untouched; otherwise only filters of the given types are kept
    fun applyFilters(sortAndFilter: AppliedSortAndFilter?, sortableFilters: List<FilterType>?) {
        if (sortAndFilter != null) {
            // Null when no allowed types are given or the new selection has no filters, and then
            // the selection is used as given; filters of MODEL and LABEL with only MODEL allowed
            // keep just MODEL.
            val updatedSortAndFilter =
                sortableFilters?.let { listOfSortableFilters ->
                    sortAndFilter.appliedFilters?.filter {
                        listOfSortableFilters.contains(it.filterType)
                    }?.run {
                        AppliedSortAndFilter(sortAndFilter.appliedSortingField, this)
                    }
                }

            appliedSortAndFilter = updatedSortAndFilter ?: sortAndFilter
        }
    }
}
