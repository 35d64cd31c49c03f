/*
 * RxJava success callback for the details screen: the activity first converts the
 * SmartInventoryAssets with mapToResult, then displays that mapped value with showResult.
 */
package app.inventory.check.listener

import com.am.feature.inventory.presentation.view.SmartInventoryDetailsActivity
import checkinventory.datamodel.SmartInventoryAssets
import io.reactivex.functions.Consumer

class DetailsAssetListConsumer(val activity: SmartInventoryDetailsActivity) : Consumer<SmartInventoryAssets> {
 override fun accept(result: SmartInventoryAssets) {
  activity.showResult(activity.mapToResult(result))
 }
}
