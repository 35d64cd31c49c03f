package feature.confirmdelivery.viewmodel

import app.confirmdelivery.datamodel.ConfirmDeliveryItems
import app.confirmdelivery.datamodel2.ConfirmDeliveryModel
import z.b.b
import z.b.t

/**
 * Transfer details and delivery confirmation are both keyed by the same transfer id.
 */
interface ConfirmDeliveryContract {

    fun getDetails(transferId: Int): t<ConfirmDeliveryItems>

    fun confirmDelivery(transferId: Int, confirmDeliveryModel: ConfirmDeliveryModel): b

    fun getUserRole(): t<String>
}
