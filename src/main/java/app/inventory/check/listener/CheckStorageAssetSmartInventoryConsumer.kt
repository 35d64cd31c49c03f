/*
 * RxJava success callback for the storage asset smart inventory call; like the location variant,
 * it passes each result to the check activity's bindResult.
 */
package app.inventory.check.listener

import com.am.feature.inventory.presentation.view.SmartInventoryCheckActivity
import checkinventory.datamodel.SmartInventoryResult
import io.reactivex.functions.Consumer

class CheckStorageAssetSmartInventoryConsumer(val activity: SmartInventoryCheckActivity) : Consumer<SmartInventoryResult> {
 override fun accept(result: SmartInventoryResult) {
  this.activity.bindResult(result)
 }
}
