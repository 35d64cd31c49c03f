package app.quantityitem.domain

import app.quantityitem.datamodel.QuantityItems
import quantityitem.filters.QuantityItemQueryParams
import io.reactivex.Single

/**
 * Provides domain operations related to quantityitem.
 */
interface QuantityItemsUseCase {

    /**
     * Returns filtered quantity items with given filter.
     */
    fun getItems(queryParams: QuantityItemQueryParams): Single<QuantityItems>
}
