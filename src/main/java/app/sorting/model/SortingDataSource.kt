/*
 * Contract for supplying the sortable fields as one asynchronous list.
 */
package app.sorting.model

import app.sortandfilter.datamodel.SortingFieldItem
import io.reactivex.Single

interface SortingDataSource {
    fun getSortingFields(): Single<List<SortingFieldItem>>
}
