package app.inventory.check.listener

import app.asset.listener.ActionCallback
import com.am.feature.inventory.presentation.view.SmartInventoryDetailsActivity

class AssetListPagingListener(private val activity: SmartInventoryDetailsActivity) : ActionCallback {
    override fun run() {
        // Load the next page only while not all assets have been loaded
        if (activity.loadedAssets.size < activity.assetCount) {
            // currentPage is moved forward by pageSize, so it counts assets, not pages: 0 becomes
            // 20 with a page size of 20.
            activity.currentPage = activity.currentPage + activity.pageSize
            activity.loadAssets(activity.currentPage)
        }
    }
}
