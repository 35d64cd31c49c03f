package app.asset.details.model

import featuretoggles.model.FeatureToggle
import z.b.b0.g
import z.b.t

internal object IncludeFilter : g<FeatureToggle, t<Boolean>> {
    /**
     * Only FeatureToggle.INCLUDE gives true; every other toggle gives false.
     */
    override fun a(toggle: FeatureToggle): t<Boolean> =
        if (toggle == FeatureToggle.INCLUDE) t.i(true) else t.i(false)
}
