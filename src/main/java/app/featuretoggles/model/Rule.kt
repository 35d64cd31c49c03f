/*
 * One rule entry within a feature's rule set, which Gson maps from JSON keys named like each
 * field. It holds two flags and four lists of values.
 */
package app.featuretoggles.model

import com.google.gson.annotations.SerializedName
import featuretoggles.model.CustomerType
import featuretoggles.model.FeatureToggleMode
import featuretoggles.model.FeatureToggleScope

data class Rule(
    @SerializedName("enable")
    val enable: Boolean,
    @SerializedName("visibility")
    val visibility: Boolean,
    @SerializedName("countryCode")
    val countryCode: List<String>,
    @SerializedName("assetType")
    val assetType: List<FeatureToggleMode>,
    @SerializedName("customerType")
    val customerType: List<CustomerType>,
    @SerializedName("manufacturer")
    val manufacturer: List<FeatureToggleScope>
)
