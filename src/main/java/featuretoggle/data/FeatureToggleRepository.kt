/*
 * Contract for turning a UX flow toggle into a ToggleValue for a customer type and an optional
 * country, mode and scope, delivered asynchronously as a Single.
 */
package featuretoggle.data

import featuretoggles.model.CustomerType
import featuretoggles.model.FeatureToggleMode
import featuretoggles.model.FeatureToggleScope
import featuretoggles.model.ToggleValue
import featuretoggles.model.UxFlowToggle
import io.reactivex.Single

interface FeatureToggleRepository {
  fun <T> getToggle(
          toggle: UxFlowToggle<T>,
          customerType: CustomerType,
          countryCode: String?,
          assetType: FeatureToggleMode?,
          manufacturer: FeatureToggleScope?
  ): Single<ToggleValue>
}
