/*
 * RxJava success callback that passes each SmartInventoryResult from the location check straight
 * to the check activity's bindResult, with no transformation of its own.
 */
package app.inventory.check.listener

import com.am.feature.inventory.presentation.view.SmartInventoryCheckActivity
import checkinventory.datamodel.SmartInventoryResult
import io.reactivex.functions.Consumer

class CheckLocationSmartInventoryConsumer(val activity: SmartInventoryCheckActivity) : Consumer<SmartInventoryResult> {
 override fun accept(result: SmartInventoryResult) {
  this.activity.bindResult(result)
 }
}
