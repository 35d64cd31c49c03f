/*
 * Declares two reactive operations: one for sorting field items, and one for filter attributes
 * requested by tags, entity type and page.
 */
package h.b.a.sortandfilter.domain

import app.sortandfilter.datamodel.FilterEntityType
import app.sortandfilter.datamodel.SortingFieldItem
import app.sortandfilter.attribute.SortFilterAttribute
import io.reactivex.Single

interface FilterInteractorContract {
    fun getSortingOptions(): Single<List<SortingFieldItem>>
    fun getFilterAttributes(tags: List<String>, filteredEntityType: FilterEntityType, page: Int): Single<SortFilterAttribute>
}
