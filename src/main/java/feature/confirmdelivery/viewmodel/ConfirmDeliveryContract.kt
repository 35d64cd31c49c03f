/*
 * Sets out what the confirm-delivery screen can ask for as RxJava streams: a transfer's rows, the
 * submission and the user's role.
 */
package feature.confirmdelivery.viewmodel

import app.confirmdelivery.datamodel.ConfirmDeliveryItems
import app.confirmdelivery.datamodel2.ConfirmDeliveryModel
import io.reactivex.Completable
import io.reactivex.Single

interface ConfirmDeliveryContract {

    /**
     * Emits one ConfirmDeliveryItems holding all of the transfer's rows.
     */
    fun getDetails(transferId: Int): Single<ConfirmDeliveryItems>

    /**
     * Completes when submission finishes, or emits its error.
     */
    fun confirmDelivery(transferId: Int, confirmDeliveryModel: ConfirmDeliveryModel): Completable

    fun getUserRole(): Single<String>
}
