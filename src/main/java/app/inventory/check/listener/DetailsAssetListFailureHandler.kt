/*
 * RxJava error callback that behaves the same as DetailsAssetListErrorConsumer: the Throwable goes
 * to the details activity's handleLoadError.
 */
package app.inventory.check.listener

import com.am.feature.inventory.presentation.view.SmartInventoryDetailsActivity
import io.reactivex.functions.Consumer

class DetailsAssetListFailureHandler(val activity: SmartInventoryDetailsActivity) : Consumer<Throwable> {
 override fun accept(error: Throwable) {
  activity.handleLoadError(error)
 }
}
