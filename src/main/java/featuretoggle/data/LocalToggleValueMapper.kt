/*
 * Success mapper that stores the looked-up isOn flag as the toggle's cachedValue and its
 * visibility as cachedOverride. It then builds the returned ToggleValue from the toggle's own
 * value and isEnabled, which are read after those writes.
 */
package featuretoggle.data

import featuretoggles.model.ToggleValue
import featuretoggles.model.UxFlowToggle
import io.reactivex.functions.Function

class LocalToggleValueMapper<T>(
        private val repository: UxFlowToggle<T>
): Function<ToggleValue, ToggleValue> {
  override fun apply(toggleValueAndVisibility: ToggleValue)
          : ToggleValue {
    val toggleValue = toggleValueAndVisibility
            .isOn
    val visibility = toggleValueAndVisibility
            .visibility
    // Keep the locally resolved value and visibility on the toggle
    repository.let { it.cachedValue = toggleValue as T }
    repository.let { it.cachedOverride = visibility }
    return ToggleValue(repository.value as Boolean, repository.isEnabled)
  }
}
