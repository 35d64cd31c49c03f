package app.nearby.presentation.listener

import featuretoggles.model.FeatureToggle
import z.b.t

interface FeatureToggleSource {

    /**
     * Abstracts the nearby toggle stream; FeatureToggleSourceImpl reads it from
     * FeatureToggleInteractor.
     */
    fun observeUxState(): t<FeatureToggle>
}
