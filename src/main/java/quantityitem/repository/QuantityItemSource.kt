package quantityitem.repository

import quantityitem.filters.QuantityItemQueryParams
import app.quantityitem.datamodel.ZalraVelModel
import app.quantityitem.datamodel.QuantityItems
import io.reactivex.Single

/**
 * Read access to quantity items, either one item by id or a list narrowed by query params.
 */
interface QuantityItemSource {
    fun getZalraVel(quantityId: Int): Single<ZalraVelModel>
    fun getQuantityItems(queryParams: QuantityItemQueryParams): Single<QuantityItems>
}
