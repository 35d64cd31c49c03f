/*
 * Contract for looking up a toggle's ToggleValue in a named rule file, using a toggle key, a
 * customer type and an optional country, mode and scope.
 */
package featuretoggle.persistence

import featuretoggles.model.CustomerType
import featuretoggles.model.FeatureToggleMode
import featuretoggles.model.FeatureToggleScope
import featuretoggles.model.ToggleValue
import io.reactivex.Single

interface FeatureToggleStorage {
    fun getToggle(fileName: String,
                  toggleKey: String,
                  customerType: CustomerType,
                  countryCode: String?,
                  assetModes: FeatureToggleMode?,
                  assertManufacturer: FeatureToggleScope?): Single<ToggleValue>
}
