/*
 * Lets callers page through inbound transfers, load one transfer's details by id and post the
 * confirmation for that id, without building URLs or headers themselves.
 */
package app.confirmdelivery.service

import app.confirmdelivery.datamodel3.ConfirmDeliveryDetailsResponse
import app.confirmdelivery.datamodel3.ConfirmDeliveryRequest
import app.confirmdelivery.datamodel3.InBoundTransferListResponseModel
import io.reactivex.Completable
import io.reactivex.Single

/** interface class for getting all the details regarding the delivery flow**/
interface ConfirmDeliveryGateway {
    fun getTransfers(currentOffset: Int, pageSize: Int): Single<InBoundTransferListResponseModel>
    fun getDetails(transferId: Int): Single<ConfirmDeliveryDetailsResponse>
    fun confirmDelivery(transferId: Int, confirmDeliveryRequest: ConfirmDeliveryRequest):Completable
}
