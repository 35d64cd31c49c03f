/*
 * RxJava error callback for the details asset list load, passing the Throwable unchanged to the
 * details activity's handleLoadError.
 */
package app.inventory.check.listener

import com.am.feature.inventory.presentation.view.SmartInventoryDetailsActivity
import io.reactivex.functions.Consumer

class DetailsAssetListErrorConsumer(val activity: SmartInventoryDetailsActivity) : Consumer<Throwable> {
 override fun accept(error: Throwable) {
  activity.handleLoadError(error)
 }
}
