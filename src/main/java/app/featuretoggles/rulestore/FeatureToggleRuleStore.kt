package app.featuretoggles.rulestore

import app.featuretoggles.model.FeatureToggleRules

/**
 * Sealed, so every implementation must sit in this module and package.
 */
public sealed interface FeatureToggleRuleStore {
    /**
     * Tries to load FeatureToggleRules for the file specified.
     * @param toggleFileName name of the file without extension.
     */
    @Throws(IllegalArgumentException::class)
    public fun loadRules(toggleFileName: String): FeatureToggleRules?
}
