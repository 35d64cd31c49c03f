/*
 * Drives paging of the asset list. Each run compares the recycler's asset count with the
 * activity's expected total. While fewer are shown, it advances currentPage by pageSize and asks
 * the activity to load that page.
 */
package app.welribex.list

import app.asset.listener.ActionCallback
import com.am.feature.welribex.presentation.view.WelriBexListActivity
import com.am.shared.widget.assetlist.AssetRecyclerView
import com.landalia.mobile.ontrack3.R

class AssetCountCheckListener(val activity: WelriBexListActivity) : ActionCallback {

    override fun run() {
        // loads the next page while not all assets are shown
        if ((activity.findViewById<AssetRecyclerView>(R.id.storageAssetsRecyclerView).getAssetCount() ?: 0) >= activity.assetCount) {
            return
        } else {
            activity.currentPage += activity.pageSize
            activity.loadAssets(activity.currentPage)
        }
    }
}
