/*
 * Loads one page of inbound transfers through the confirm-delivery use case. It wraps the fetched
 * result in InBoundTransferListItemModel.
 */
package feature.confirmdelivery.viewmodel

import app.confirmdelivery.datamodel.InBoundTransferListItemModel
import app.confirmdelivery.domain.ConfirmDeliveryUseCase
import io.reactivex.Single

class InBoundTransferListViewModel(
    val confirmDeliveryInteractor: ConfirmDeliveryUseCase
) : InBoundTransferListContract {

    override fun getInBoundTransferList(limit: Int, offset: Int): Single<InBoundTransferListItemModel> =
        confirmDeliveryInteractor.fetchAssets(limit, offset).map {
            InBoundTransferListItemModel(it)
        }
}
