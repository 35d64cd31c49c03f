/*
 * RxJava success callback for the location check that hands each emitted Assets value straight to
 * the check activity's populateGateways.
 */
package app.inventory.check.listener

import com.am.feature.inventory.presentation.view.SmartInventoryCheckActivity
import app.asset.datamodel2.Assets
import io.reactivex.functions.Consumer

class CheckLocationGatewayConsumer(val activity: SmartInventoryCheckActivity) : Consumer<Assets> {
 override fun accept(assets: Assets) {
  activity.populateGateways(assets)
 }
}
