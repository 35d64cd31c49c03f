/*
 * Maps company details to their transfer confirmation policy, wrapped in a Single for flatMap, for
 * the confirm-delivery check. A null policy becomes DISABLED, which ConfirmDeliveryCombiner treats
 * as hiding the confirm-delivery tile.
 */
package app.cart.menu

import app.user.model.CompanyDetail
import app.user.model.TransferConfirmationPolicy
import io.reactivex.Single

object TransferPolicyMapper :
    io.reactivex.functions.Function<CompanyDetail, Single<TransferConfirmationPolicy>> {
    override fun apply(companyDetail: CompanyDetail): Single<TransferConfirmationPolicy> {
        return if (companyDetail.transferConfirmationPolicy != null) {
            Single.just(
                companyDetail.transferConfirmationPolicy
            )
        } else {
            Single.just(
                TransferConfirmationPolicy.DISABLED
            )
        }
    }
}
