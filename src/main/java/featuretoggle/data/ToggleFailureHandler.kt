package featuretoggle.data

import featuretoggles.model.UxFlowToggle
import io.reactivex.functions.Consumer

class ToggleFailureHandler<T>(
        private val repository: UxFlowToggle<T>
): Consumer<Throwable> {
  /**
   * This hook only observes the error, which still flows on to the fallback mapper.
   */
  override fun accept(throwable: Throwable) {
    // Failure details are read but not reported
    throwable.localizedMessage
    repository.constantName
  }
}
