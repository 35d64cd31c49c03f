/*
 * Data-access contract that the interactor delegates to. Dagger binds it to the shared
 * ConfirmDeliveryRepository implementation, which is backed by ConfirmDeliveryService.
 */
package app.confirmdelivery.domain

import app.confirmdelivery.datamodel2.ConfirmDeliveryDetailsModel
import app.confirmdelivery.datamodel2.ConfirmDeliveryModel
import app.confirmdelivery.datamodel2.InBoundTransferList
import io.reactivex.Completable
import io.reactivex.Single

interface ConfirmDeliveryRepository {

    fun fetchAssets(
        pageNumber: Int,
        assetPerPage: Int
    ): Single<InBoundTransferList>

    fun fetchDetails(id: Int): Single<ConfirmDeliveryDetailsModel>

    /**
     * Completes without a value, and failures arrive as an error signal.
     */
    fun submitConfirmDelivery(id: Int, confirmDeliveryModel: ConfirmDeliveryModel): Completable

}
