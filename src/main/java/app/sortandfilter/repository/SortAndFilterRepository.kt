/*
 * Declares the data source for sorting and filtering. Each read returns an RxJava Single that
 * emits one result or one error.
 */
package app.sortandfilter.repository

import app.filter.model.FilterType
import app.sortandfilter.datamodel.FilterDetailsItem
import app.sortandfilter.datamodel.FilterEntityType
import app.sortandfilter.datamodel.FilterValueItem
import app.sortandfilter.datamodel.SortingFieldItem
import io.reactivex.Single

interface SortAndFilterRepository {
    /**
     * return the sorting Details
     */
    fun getSortingFields(): Single<List<SortingFieldItem>>

    /**
     * return filter Type Details
     */
    fun getFilterDetails(selectedFilterKeys: List<String>,
                         filterWith: FilterEntityType, providerId: Int): Single<Map<FilterType, FilterDetailsItem>>

    /**
     * return the selected field details list
     */
    fun getFilterFields(field: String, selectedFilters: List<FilterValueItem>): Single<List<FilterValueItem>>

    /**
     * Returns Unit instead of a Single, so callers get no result or error signal back.
     */
    fun applySelection(providerId: Int, entityType: String?, selectedFilters:List<FilterValueItem>, filterType: FilterType)
}
