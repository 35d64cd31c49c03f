/*
 * Error-recovery function that replaces any failure with a FeatureToggleNotSupportedException. Its
 * message joins the original localized message with the toggle's constant name, so the resulting
 * Single still fails rather than recovering.
 */
package featuretoggle.data

import featuretoggles.model.ToggleValue
import featuretoggles.model.UxFlowToggle
import io.reactivex.Single
import io.reactivex.functions.Function

class LocalToggleFallbackMapper<T>(
        private val repository: UxFlowToggle<T>
): Function<Throwable, Single<ToggleValue>> {
  override fun apply(throwable: Throwable)
          : Single<ToggleValue> {
    return Single.error(
            FeatureToggleNotSupportedException(
                    "${throwable.localizedMessage}: ${repository.constantName} - use default value from Source.Default"
            )
    )
  }
}
