package app.quantityitem.domain

import quantityitem.datamodel.QuantityFilterAttribute
import io.reactivex.Single

/**
 * Provides domain operations related to quantityitem.
 */
interface QuantityItemFilterUseCase {
    /**
     * Returns a quantityitem filter attribute
     */
    fun getFilterAttributes(filters: List<String>): Single<QuantityFilterAttribute>
}
