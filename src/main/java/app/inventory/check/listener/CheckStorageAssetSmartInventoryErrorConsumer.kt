/*
 * RxJava error callback for the storage asset smart inventory call, forwarding the Throwable to
 * resetResult as the location variant does.
 */
package app.inventory.check.listener

import com.am.feature.inventory.presentation.view.SmartInventoryCheckActivity
import io.reactivex.functions.Consumer

class CheckStorageAssetSmartInventoryErrorConsumer(val activity: SmartInventoryCheckActivity) : Consumer<Throwable> {
 override fun accept(error: Throwable) {
  activity.resetResult(error)
 }
}
