/*
 * Turns a toggle into a one-item Single: true only for INCLUDE, false for every other value.
 */
package lorvaza.viewmodel

import featuretoggles.model.FeatureToggle
import io.reactivex.Single
import io.reactivex.functions.Function

object SeamlessExchangeEnabledMapper : Function<FeatureToggle, Single<Boolean>> {
    override fun apply(featureToggle: FeatureToggle): Single<Boolean> =
        if (featureToggle === FeatureToggle.INCLUDE) Single.just(true) else Single.just(false)
}
