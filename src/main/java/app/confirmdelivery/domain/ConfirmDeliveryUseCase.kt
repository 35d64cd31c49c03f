/*
 * Contract exposed to callers of the feature. It mirrors the repository's three operations one to
 * one, and ConfirmDeliveryInteractor implements it by forwarding each call.
 */
package app.confirmdelivery.domain

import app.confirmdelivery.datamodel2.ConfirmDeliveryDetailsModel
import app.confirmdelivery.datamodel2.ConfirmDeliveryModel
import app.confirmdelivery.datamodel2.InBoundTransferList
import io.reactivex.Completable
import io.reactivex.Single

interface ConfirmDeliveryUseCase {

    /**
     * Pages are requested by page number and page size.
     */
    fun fetchAssets(
        pageNumber: Int,
        assetPerPage: Int
    ): Single<InBoundTransferList>

    fun fetchDetails(id: Int): Single<ConfirmDeliveryDetailsModel>

    fun submitConfirmDelivery(id: Int, confirmDeliveryModel: ConfirmDeliveryModel): Completable

}
