/*
 * Receives the recent asset groups once from a Single. A non-empty list reveals the recent groups
 * layout and fills its adapter. An empty list changes nothing, so the layout keeps the visibility
 * it already had. Errors go to the activity's handler.
 */
package assetgroup.presentation.observers

import android.view.View
import android.widget.LinearLayout
import com.am.feature.assetmetadata.assetgroup.presentation.view.AssetGroupActivity
import app.assetgroup.datamodel.AssetGroupParcelableItem
import com.landalia.mobile.ontrack3.R
import io.reactivex.observers.DisposableSingleObserver

class RecentAssetGroupObserver(val activity: AssetGroupActivity) :
    DisposableSingleObserver<List<AssetGroupParcelableItem>>() {

    // shows the recent groups when there are any
    override fun onSuccess(list: List<AssetGroupParcelableItem>) {
        if (list.isNotEmpty()) {
            activity.findViewById<LinearLayout>(R.id.recentAssetGroupLayout)?.visibility = View.VISIBLE
            activity.recentAssetGroupAdapter.setItems(list)
        }

    }

    override fun onError(e: Throwable) {
        activity.handleError(e)
    }
}
