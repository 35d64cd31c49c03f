package quantityitem.repository

import quantityitem.filters.QuantityItemQueryParams
import app.quantityitem.datamodel.ZalraVelModel
import app.quantityitem.datamodel.QuantityItems
import z.b.t

/**
 * Read access to quantity items, either one item by id or a list narrowed by query params.
 */
interface QuantityItemSource {
    fun getZalraVel(quantityId: Int): t<ZalraVelModel>
    fun getQuantityItems(queryParams: QuantityItemQueryParams): t<QuantityItems>
}
