/*
 * Merges the quantity-item and unique-asset add toggles into one add-asset state: EXCLUDE or
 * DISABLE only when both inputs agree on it, otherwise INCLUDE. For example, EXCLUDE with DISABLE
 * yields INCLUDE.
 */
package app.cart.menu

import featuretoggles.model.FeatureToggle

object TransferPermissionCombiner :
    io.reactivex.functions.BiFunction<FeatureToggle, FeatureToggle, FeatureToggle> {
    override fun apply(
        addQtyItemState: FeatureToggle,
        adUniqueAssetState: FeatureToggle
    ): FeatureToggle {
        return if (addQtyItemState == FeatureToggle.EXCLUDE &&
            adUniqueAssetState == FeatureToggle.EXCLUDE
        ) {
            FeatureToggle.EXCLUDE
        } else if (addQtyItemState == FeatureToggle.DISABLE &&
            adUniqueAssetState == FeatureToggle.DISABLE
        ) {
            FeatureToggle.DISABLE
        } else {
            FeatureToggle.INCLUDE
        }
    }
}
