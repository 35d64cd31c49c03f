/*
 * Answers toggle lookups from rule files kept in a FeatureToggleRuleStore. getToggle loads the
 * named rule set inside a Single on the io scheduler and hands it to findMatchingRule, which
 * returns the first usable result in rule order. A fully matching rule gives its own enable and
 * visibility flags. A rule that differs only in manufacturer, or only in country, gives the
 * inverted flags from FeatureToggleRuleMatcher. A missing file and a rule set with no usable rule
 * both end as FeatureToggleNotAvailableLocallyException.
 */
package featuretoggle.persistence

import app.featuretoggles.model.FeatureToggleRules
import app.featuretoggles.rulestore.FeatureToggleRuleStore
import featuretoggles.model.CustomerType
import featuretoggles.model.FeatureToggleMode
import featuretoggles.model.FeatureToggleScope
import featuretoggles.model.ToggleValue
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import java.io.FileNotFoundException

internal class FeatureToggleConfigStorage(
    private val toggleRuleStore: FeatureToggleRuleStore
) : FeatureToggleStorage {

    /**
     * Created on first use; it supplies the country wildcard and the inverted result.
     */
    private val ruleMacher by lazy { FeatureToggleRuleMatcher() }

    override fun getToggle(
        toggleFileName: String,
        featureCode: String,
        customerType: CustomerType,
        countryCode: String?,
        assetType: FeatureToggleMode?,
        manufacturer: FeatureToggleScope?
    ): Single<ToggleValue> {
        // The body runs once per subscription, so no rules are loaded until the Single is
        // subscribed.
        return Single.create<ToggleValue> { emitter ->
            try {
                val rules = toggleRuleStore.loadRules(toggleFileName)!!
                val checkingMessage =
                    "checking rules considering the following values : featureToggleCode = $featureCode, assetType = $assetType, manufacturer = $manufacturer, countryCode = $countryCode"
                emitter.onSuccess(
                    findMatchingRule(
                        rules,
                        customerType,
                        countryCode,
                        manufacturer,
                        assetType
                    )
                )
            } catch (error: FileNotFoundException) {
                // Only a missing rule file is caught here. The no-match exception from
                // findMatchingRule leaves the block instead, and Single.create reports it as an
                // error.
                emitter.onError(
                    FeatureToggleNotAvailableLocallyException(
                        "${error.localizedMessage}: $featureCode"
                    )
                )
            }
        }.subscribeOn(Schedulers.io())
    }

    private fun findMatchingRule(
        rules: FeatureToggleRules,
        customerType: CustomerType,
        countryCode: String?,
        manufacturer: FeatureToggleScope?,
        assetType: FeatureToggleMode?
    ): ToggleValue {
        // Every rule is evaluated before the first non-null result is taken, so list order decides
        // which rule wins. Each condition accepts either the exact value or the ALL entry. A null
        // manufacturer, asset type or country matches only through ALL, unless the list itself
        // holds null.
        val featureToggleInstruction = rules.rules.orEmpty().map { rule ->
            when {
                //totally matching rule, for specific country code or the wildcard
                (rule.customerType.contains(customerType)
                        || rule.customerType.contains(CustomerType.ALL))
                        && (rule.manufacturer.contains(manufacturer)
                        || rule.manufacturer.contains(FeatureToggleScope.ALL))
                        && (rule.assetType.contains(assetType)
                        || rule.assetType.contains(FeatureToggleMode.ALL))
                        && (rule.countryCode.contains(countryCode) || rule.countryCode.contains(ruleMacher.wildcard)) -> {
                    val matchingInstruction = ToggleValue(
                        isOn = rule.enable,
                        visibility = rule.visibility)
                    val matchMessage = "Rule match! Returns $matchingInstruction for ${rules.featureCode}"
                    matchingInstruction
                }
                //rule matches except for the manufacturer: inverted value
                (rule.customerType.contains(customerType)
                        || rule.customerType.contains(CustomerType.ALL))
                        && !(rule.manufacturer.contains(manufacturer)
                        || rule.manufacturer.contains(FeatureToggleScope.ALL))
                        && (rule.assetType.contains(assetType)
                        || rule.assetType.contains(FeatureToggleMode.ALL))
                        && (rule.countryCode.contains(countryCode)
                        || rule.countryCode.contains(ruleMacher.wildcard)) -> {
                    // Example: a rule with manufacturer [X], country [DE] and enable true, queried
                    // with manufacturer Y and country DE, lands here and yields isOn false and
                    // visibility false.
                    ruleMacher.toResult(rule, rules)
                }
                //rule matches except for a given country code: inverted value
                (rule.customerType.contains(customerType)
                        || rule.customerType.contains(CustomerType.ALL))
                        && (rule.manufacturer.contains(manufacturer)
                        || rule.manufacturer.contains(FeatureToggleScope.ALL))
                        && (rule.assetType.contains(assetType)
                        || rule.assetType.contains(FeatureToggleMode.ALL))
                        &&
                        !(countryCode.isNullOrEmpty()
                                || rule.countryCode.contains(countryCode)
                                || rule.countryCode.contains(ruleMacher.wildcard)) -> {
                    // This case needs a matching manufacturer and a non-empty country that is
                    // neither listed nor covered by the wildcard. A rule that differs in both
                    // manufacturer and country gives null and is skipped.
                    ruleMacher.toResult(rule, rules)
                }
                else -> {
                    null
                }
            }
        }.filterNotNull().firstOrNull()

        return if (featureToggleInstruction != null) {
            featureToggleInstruction
        } else {
            // When no rule is usable the lookup fails. The message adds a hint only when no
            // country was supplied, because a null or empty country can never reach the
            // country-mismatch case.
            val errorMessage =
                if (countryCode.isNullOrEmpty()) "Tenant countryCode has not been specified." else ""
            throw FeatureToggleNotAvailableLocallyException(
                "Rule matching error for ${rules.featureCode}. $errorMessage"
            )
        }
    }
}
