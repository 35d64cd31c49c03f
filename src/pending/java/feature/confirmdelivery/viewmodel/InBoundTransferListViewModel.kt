package feature.confirmdelivery.viewmodel

import app.confirmdelivery.datamodel.InBoundTransferListItemModel
import app.confirmdelivery.domain.ConfirmDeliveryUseCase
import z.b.t

class InBoundTransferListViewModel(
    val confirmDeliveryInteractor: ConfirmDeliveryUseCase
) : InBoundTransferListContract {

    override fun getInBoundTransferList(limit: Int, offset: Int): t<InBoundTransferListItemModel> =
        confirmDeliveryInteractor.fetchAssets(limit, offset).j {
            InBoundTransferListItemModel(it)
        }
}
