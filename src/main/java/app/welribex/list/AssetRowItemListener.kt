/*
 * A row click callback that ignores the clicked position and asks the activity to load the
 * children of the storage asset given at construction.
 */
package app.welribex.list

import app.asset.listener.ItemClickCallback
import app.asset.row.AssetRowItem
import app.navigator.storageassets.StorageAsset
import com.am.feature.welribex.presentation.view.WelriBexListActivity

class AssetRowItemListener(val storageAsset: StorageAsset,
                                val activity: WelriBexListActivity,
                                val assetIds: List<AssetRowItem>
) : ItemClickCallback {
    override fun onItemClick(position: Int) {
        activity.loadAssetChildren(storageAsset)
    }
}
