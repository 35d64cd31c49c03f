/*
 * Decides whether the confirm-delivery tile is shown: true only when the feature toggle is INCLUDE
 * and the company policy is anything but DISABLED, so a missing policy, mapped to DISABLED, hides
 * it.
 */
package app.cart.menu

import app.user.model.TransferConfirmationPolicy
import featuretoggles.model.FeatureToggle

object ConfirmDeliveryCombiner :
    io.reactivex.functions.BiFunction<FeatureToggle, TransferConfirmationPolicy, Boolean> {
    override fun apply(
        confirmDeliveryAppState: FeatureToggle,
        companyTransferConfirmationPolicy: TransferConfirmationPolicy
    ): Boolean {
        return confirmDeliveryAppState == FeatureToggle.INCLUDE &&
            companyTransferConfirmationPolicy != TransferConfirmationPolicy.DISABLED
    }
}
