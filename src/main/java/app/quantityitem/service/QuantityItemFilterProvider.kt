/*
 * Contract for fetching quantity item filter data for the given filter values.
 */
package app.quantityitem.service

import app.quantityitem.datamodel2.QuantityItemFilter
import io.reactivex.Single

interface QuantityItemFilterProvider {
    fun getFilters(filterValues: List<String>): Single<QuantityItemFilter>
}
