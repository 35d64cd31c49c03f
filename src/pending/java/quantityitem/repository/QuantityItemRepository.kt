package quantityitem.repository

import quantityitem.filters.QuantityItemQueryParams
import app.quantityitem.datamodel.ZalraVelModel
import app.quantityitem.datamodel.QuantityItems
import app.quantityitem.service.ZalraVelProvider
import app.quantityitem.service.QuantityItemProvider
import app.quantityitem.datamodel2.QuantityItemsResponse
import z.b.b0.g
import z.b.t

class QuantityItemRepository(val zalraVelService: ZalraVelProvider, val quantityItemService: QuantityItemProvider) : QuantityItemSource {

    /**
     * The detail is returned as the provider gives it, with no mapping step.
     */
    override fun getZalraVel(quantityId: Int): t<ZalraVelModel> {
        return zalraVelService.getZalraVel(quantityId)
    }

    override fun getQuantityItems(queryParams: QuantityItemQueryParams): t<QuantityItems> {
        val single = quantityItemService.getQuantityItems(queryParams).j(QuantityItemRepository.QuantityItemsMapper)
        return single
    }


    /**
     * Has no state, so one shared object serves every call. It only wraps the response in
     * QuantityItems.
     */
    object QuantityItemsMapper : g<QuantityItemsResponse, QuantityItems> {
        override fun a(quantityItemsResponse: QuantityItemsResponse): QuantityItems {
            return QuantityItems(quantityItemsResponse)
        }
    }
}
