/*
 * Supplies the toggle source by delegating to the feature toggle interactor for the nearby
 * smart-tools scan UX toggle, with ALL for both mode and scope. The interactor's Single is
 * returned as is, so subscribers get its value or its error directly.
 */
package app.nearby.presentation.listener

import featuretoggle.domain.FeatureToggleInteractor
import featuretoggles.model.FeatureToggle
import featuretoggles.model.FeatureToggleMode
import featuretoggles.model.FeatureToggleScope
import featuretoggles.model.UxFlowToggle
import io.reactivex.Single

class FeatureToggleSourceImpl(
    private val featureToggleInteractor: FeatureToggleInteractor
) : FeatureToggleSource {

    override fun observeUxState(): Single<FeatureToggle> =
        featureToggleInteractor.toggle(
            UxFlowToggle.NearbyScanSmartToolsToggle,
            FeatureToggleMode.ALL,
            FeatureToggleScope.ALL
        )
}
