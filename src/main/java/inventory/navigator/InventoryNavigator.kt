/*
 * Opens SmartInventoryCheckActivity either for a location or for a single storage asset, adding
 * identifying extras and an inventoryType value marking which kind it is. The keys are plain
 * strings, so the receiving screen has to read exactly these names.
 */
package inventory.navigator

import android.app.Activity
import android.content.Intent
import app.inventory.check.listener.InventorySelectionType
import app.navigator.inventory.InventoryNavigatorContract
import com.am.feature.inventory.presentation.view.SmartInventoryCheckActivity

class InventoryNavigator : InventoryNavigatorContract {
    override fun openInventoryList(activity: Activity, locationID: Int, locationName: String) {
        activity.startActivity(
            Intent(
                activity,
                SmartInventoryCheckActivity::class.java
            ).putExtra("locationId", locationID)
                .putExtra("locationName", locationName)
                .putExtra(
                    "inventoryType",
                    InventorySelectionType.GATEWAY_INVENTORY_LOCATION
                )
        )
    }

    /**
     * assetImageURL may be null; putExtra then stores a null String under assetImageUrl, which
     * getStringExtra reads back as null.
     */
    override fun openInventoryItem(
        activity: Activity,
        assetId: Int,
        assetName: String,
        assetImageURL: String?
    ) {
        activity.startActivity(
            Intent(
                activity,
                SmartInventoryCheckActivity::class.java
            ).putExtra("assetId", assetId)
                .putExtra("assetName", assetName)
                .putExtra("assetImageUrl", assetImageURL)
                .putExtra(
                    "inventoryType",
                    InventorySelectionType.GATEWAY_INVENTORY_STORAGE_ASSET
                )
        )
    }
}
