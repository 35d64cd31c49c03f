package featuretoggle.domain

import featuretoggles.model.FeatureToggle
import featuretoggles.model.FeatureToggleMode
import featuretoggles.model.FeatureToggleScope
import featuretoggles.model.UxFlowToggle
import io.reactivex.Single

/**
 * Implementations resolve a toggle to a FeatureToggle state. Both mode and scope may be null, so
 * callers can omit either one.
 */
interface FeatureToggleInteractor {
    /**
     *  Returns [Single] containing the [FeatureToggle] enum
     *
     *  @param toggle is complete flow toggle that will be used to resolve the state
     *  @param mode is [FeatureToggleMode] used when resolving the state
     *  @param scope is [FeatureToggleScope] used when resolving the state
     *
     * */
    fun <T> toggle(toggle: UxFlowToggle<T>,
                     mode: FeatureToggleMode?,
                     scope: FeatureToggleScope?): Single<FeatureToggle>
}
