/*
 * Contract for getting one feature toggle state as a single-shot Rx stream.
 */
package app.nearby.presentation.listener

import featuretoggles.model.FeatureToggle
import io.reactivex.Single

interface FeatureToggleSource {

    fun observeUxState(): Single<FeatureToggle>
}
