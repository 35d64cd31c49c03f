/*
 * RxJava error callback for the storage asset gateway load, routed to handleLoadFailure exactly as
 * the location variant does.
 */
package app.inventory.check.listener

import com.am.feature.inventory.presentation.view.SmartInventoryCheckActivity
import io.reactivex.functions.Consumer

class CheckStorageAssetGatewayErrorConsumer(val activity: SmartInventoryCheckActivity) : Consumer<Throwable> {
 override fun accept(error: Throwable) {
  activity.handleLoadFailure(error)
 }
}
