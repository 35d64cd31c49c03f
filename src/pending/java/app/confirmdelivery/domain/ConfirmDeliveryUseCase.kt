package app.confirmdelivery.domain

import app.confirmdelivery.datamodel2.ConfirmDeliveryDetailsModel
import app.confirmdelivery.datamodel2.ConfirmDeliveryModel
import app.confirmdelivery.datamodel2.InBoundTransferList
import z.b.b
import z.b.t

/**
 * Confirm-delivery operations for callers. pageNumber and assetPerPage select one page of the
 * inbound transfer list.
 */
interface ConfirmDeliveryUseCase {

    fun fetchAssets(
        pageNumber: Int,
        assetPerPage: Int
    ): t<InBoundTransferList>

    fun fetchDetails(id: Int): t<ConfirmDeliveryDetailsModel>

    fun submitConfirmDelivery(id: Int, confirmDeliveryModel: ConfirmDeliveryModel): b

}
