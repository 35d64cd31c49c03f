/*
 * Implements QuantityItemSource by delegating to two providers. Details pass through unchanged,
 * while item list responses are wrapped in QuantityItems.
 */
package quantityitem.repository

import quantityitem.filters.QuantityItemQueryParams
import app.quantityitem.datamodel.QuantityItemDetailsModel
import app.quantityitem.datamodel.QuantityItems
import app.quantityitem.service.QuantityItemDetailsProvider
import app.quantityitem.service.QuantityItemProvider
import app.quantityitem.datamodel2.QuantityItemsResponse
import io.reactivex.functions.Function
import io.reactivex.Single

class QuantityItemRepository(val quantityItemDetailsService: QuantityItemDetailsProvider, val quantityItemService: QuantityItemProvider) : QuantityItemSource {

    override fun getQuantityItemDetails(quantityId: Int): Single<QuantityItemDetailsModel> {
        return quantityItemDetailsService.getQuantityItemDetails(quantityId)
    }

    override fun getQuantityItems(queryParams: QuantityItemQueryParams): Single<QuantityItems> {
        // The mapper object holds no state, so one instance serves every subscription.
        return quantityItemService.getQuantityItems(queryParams).map(QuantityItemRepository.QuantityItemsMapper)
    }


    object QuantityItemsMapper : Function<QuantityItemsResponse, QuantityItems> {
        override fun apply(quantityItemsResponse: QuantityItemsResponse): QuantityItems {
            return QuantityItems(quantityItemsResponse)
        }
    }
}
