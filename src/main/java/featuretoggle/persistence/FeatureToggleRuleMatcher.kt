package featuretoggle.persistence

import app.featuretoggles.model.FeatureToggleRules
import app.featuretoggles.model.Rule
import featuretoggles.model.ToggleValue

class FeatureToggleRuleMatcher {
    // Value and visibility are both the inverse of the rule's enable flag
    fun toResult(rule: Rule, rules: FeatureToggleRules): ToggleValue {
        val featureToggleInstruction = ToggleValue(
            isOn = !rule.enable,
            visibility = !rule.enable)
        val matchMessage = "Rule match! Returns $featureToggleInstruction for ${rules.featureCode}"
        return featureToggleInstruction
    }

    /**
     * A country list entry that matches every country code, including null or empty ones, in the
     * full-match branch.
     */
    val wildcard = "ALL"
}
