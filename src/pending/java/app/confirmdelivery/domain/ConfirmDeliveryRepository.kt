package app.confirmdelivery.domain

import app.confirmdelivery.datamodel2.ConfirmDeliveryDetailsModel
import app.confirmdelivery.datamodel2.ConfirmDeliveryModel
import app.confirmdelivery.datamodel2.InBoundTransferList
import z.b.b
import z.b.t

/**
 * Data-access contract. The interactor calls each method with unchanged arguments, and the module
 * binds ConfirmDeliveryRepositoryImpl here.
 */
interface ConfirmDeliveryRepository {

    fun fetchAssets(
        pageNumber: Int,
        assetPerPage: Int
    ): t<InBoundTransferList>

    fun fetchDetails(id: Int): t<ConfirmDeliveryDetailsModel>

    fun submitConfirmDelivery(id: Int, confirmDeliveryModel: ConfirmDeliveryModel): b

}
