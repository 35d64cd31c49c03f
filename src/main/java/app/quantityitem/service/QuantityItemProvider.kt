/*
 * Contract for loading one page of quantity items described by a QuantityItemQueryParams.
 */
package app.quantityitem.service

import app.quantityitem.datamodel2.QuantityItemsResponse
import io.reactivex.Single
import quantityitem.filters.QuantityItemQueryParams

interface QuantityItemProvider {
    fun getQuantityItems(queryParams: QuantityItemQueryParams): Single<QuantityItemsResponse>
}
