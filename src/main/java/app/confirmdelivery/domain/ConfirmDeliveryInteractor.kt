/*
 * Entry point for the delivery-confirmation flow: it lists inbound transfers page by page, loads
 * one transfer's details and submits a confirmation. Construction builds a Dagger component from
 * three modules that share the given context, then injects the repository. Each method simply
 * forwards to that repository and returns its Single or Completable unchanged.
 */
package app.confirmdelivery.domain

import android.content.Context
import app.confirmdelivery.datamodel2.ConfirmDeliveryDetailsModel
import app.confirmdelivery.datamodel2.ConfirmDeliveryModel
import app.confirmdelivery.datamodel2.InBoundTransferList
import app.confirmdelivery.di2.ConfirmDeliveryEnvironmentModule
import app.confirmdelivery.di2.ConfirmDeliveryModule
import app.confirmdelivery.di2.ConfirmDeliveryNetworkModule
import app.confirmdelivery.di2.ConfirmDeliveryComponent
import javax.inject.Inject
import io.reactivex.Completable
import io.reactivex.Single

class ConfirmDeliveryInteractor(context: Context) : ConfirmDeliveryUseCase {

    /**
     * This field is set during init. Reading it before injection throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var confirmDeliveryRepository: ConfirmDeliveryRepository

    init {
        // Builds the Dagger component and injects the repository.
        ConfirmDeliveryComponent.builder()
            .confirmDeliveryModule(ConfirmDeliveryModule(context))
            .confirmDeliveryEnvironmentModule(ConfirmDeliveryEnvironmentModule(context))
            .confirmDeliveryNetworkModule(ConfirmDeliveryNetworkModule(context))
            .build()
            .inject(this)
    }

    /**
     * pageNumber and assetPerPage are passed through without any checks.
     */
    override fun fetchAssets(
        pageNumber: Int,
        assetPerPage: Int
    ): Single<InBoundTransferList> =
        confirmDeliveryRepository.fetchAssets(pageNumber, assetPerPage)

    override fun fetchDetails(id: Int): Single<ConfirmDeliveryDetailsModel> =
        confirmDeliveryRepository.fetchDetails(id)

    override fun submitConfirmDelivery(
        id: Int,
        confirmDeliveryModel: ConfirmDeliveryModel
    ): Completable =
        confirmDeliveryRepository.submitConfirmDelivery(id, confirmDeliveryModel)
}
