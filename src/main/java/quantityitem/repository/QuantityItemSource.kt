/*
 * Contract for loading quantity items: one item's details by numeric id, and a list selected by
 * query parameters. Each comes back as a Single that emits one result or an error.
 */
package quantityitem.repository

import quantityitem.filters.QuantityItemQueryParams
import app.quantityitem.datamodel.QuantityItemDetailsModel
import app.quantityitem.datamodel.QuantityItems
import io.reactivex.Single

interface QuantityItemSource {
    fun getQuantityItemDetails(quantityId: Int): Single<QuantityItemDetailsModel>
    fun getQuantityItems(queryParams: QuantityItemQueryParams): Single<QuantityItems>
}
