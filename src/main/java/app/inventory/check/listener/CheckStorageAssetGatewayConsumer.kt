/*
 * RxJava success callback for the storage asset check; loaded gateway Assets go to
 * populateGateways, the same path the location check uses.
 */
package app.inventory.check.listener

import com.am.feature.inventory.presentation.view.SmartInventoryCheckActivity
import app.asset.datamodel2.Assets
import io.reactivex.functions.Consumer

class CheckStorageAssetGatewayConsumer(val activity: SmartInventoryCheckActivity) : Consumer<Assets> {
 override fun accept(gateways: Assets) {
  activity.populateGateways(gateways)
 }
}
