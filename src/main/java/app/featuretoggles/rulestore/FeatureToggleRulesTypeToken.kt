/*
 * Gives Gson the FeatureToggleRules type for deserializing rule files.
 */
package app.featuretoggles.rulestore

import app.featuretoggles.model.FeatureToggleRules
import com.google.gson.reflect.TypeToken

internal class FeatureToggleRulesTypeToken : TypeToken<FeatureToggleRules>()
