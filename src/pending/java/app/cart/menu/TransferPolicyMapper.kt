package app.cart.menu

import app.user.model.CompanyDetail
import app.user.model.TransferConfirmationPolicy
import z.b.t

object TransferPolicyMapper :
    z.b.b0.g<CompanyDetail, t<TransferConfirmationPolicy>> {
    /**
     * A missing policy becomes DISABLED, so the result never carries a null policy.
     */
    override fun a(companyDetail: CompanyDetail): t<TransferConfirmationPolicy> {
        return if (companyDetail.transferConfirmationPolicy != null) {
            t.i(
                companyDetail.transferConfirmationPolicy
            )
        } else {
            t.i(
                TransferConfirmationPolicy.DISABLED
            )
        }
    }
}
