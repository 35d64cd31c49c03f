/*
 * Gson-read JSON that pairs a feature code with its rules; both fields may be null.
 */
package app.featuretoggles.model

import com.google.gson.annotations.SerializedName

data class FeatureToggleRules(
    @SerializedName("featureCode")
    val featureCode: String?,
    @SerializedName("rules")
    val rules: List<Rule>?
)
