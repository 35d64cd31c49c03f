/*
 * Wraps a feature toggle as a Single of true when it equals INCLUDE, and as false for any other
 * value.
 */
package app.asset.details.model

import featuretoggles.model.FeatureToggle
import io.reactivex.functions.Function
import io.reactivex.Single

internal object IncludeFilter : Function<FeatureToggle, Single<Boolean>> {
    override fun apply(toggle: FeatureToggle): Single<Boolean> =
        if (toggle == FeatureToggle.INCLUDE) Single.just(true) else Single.just(false)
}
