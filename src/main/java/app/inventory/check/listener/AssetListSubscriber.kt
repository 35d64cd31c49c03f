package app.inventory.check.listener

import checkinventory.datamodel.SmartInventoryAssets
import com.am.feature.inventory.presentation.view.SmartInventoryDetailsActivity
import io.reactivex.functions.Consumer

/**
 * Subscriber that shows the retrieved asset list result on the activity
 */


class AssetListSubscriber<T>(private val activity: SmartInventoryDetailsActivity) : Consumer<T>{
    override fun accept(value: T) {
        // T must be SmartInventoryAssets at runtime; any other value throws ClassCastException.
        val response = value as SmartInventoryAssets
        activity.showResult(activity.mapToResult(response))
    }
}
