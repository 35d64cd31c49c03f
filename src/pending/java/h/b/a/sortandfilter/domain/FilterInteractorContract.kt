package h.b.a.sortandfilter.domain

import app.sortandfilter.datamodel.FilterEntityType
import app.sortandfilter.datamodel.SortingFieldItem
import app.sortandfilter.attribute.SortFilterAttribute
import z.b.t

interface FilterInteractorContract {
    fun getSortingOptions(): t<List<SortingFieldItem>>
    fun getFilterAttributes(tags: List<String>, filteredEntityType: FilterEntityType, page: Int): t<SortFilterAttribute>
}
