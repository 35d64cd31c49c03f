/*
 * Handles a tap on an asset row. In multi-select mode it passes the row's current checked state
 * and position to a new CheckBoxListener. Otherwise it opens asset search through the navigator
 * with the position and the source "asset_list".
 */
package app.inventory.check.listener

import app.asset.listener.ItemClickCallback
import com.am.feature.inventory.presentation.view.SmartInventoryDetailsActivity
import com.am.shared.widget.assetlist.AssetRecyclerView
import com.landalia.mobile.ontrack3.R
import navigator.NavigatorProvider

class ListItemClickListener(private val activity : SmartInventoryDetailsActivity) : ItemClickCallback{
    override fun onItemClick(position: Int) {
        val isInMultiSelectMode =
            activity.findViewById<AssetRecyclerView>(R.id.assetsRecyclerView)!!.isMultiSelectMode()
        if (isInMultiSelectMode) {
            CheckBoxListener(activity).onChecked(
                activity.findViewById<AssetRecyclerView>(R.id.assetsRecyclerView)!!.isAssetChecked(
                    position
                ),
                position
            )
        } else {
            NavigatorProvider.assetDetailNavigator.openAssetSearch(
                activity,
                position,
                "asset_list"
            )
        }
    }

}
