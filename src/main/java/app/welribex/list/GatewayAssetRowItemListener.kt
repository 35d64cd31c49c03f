/*
 * A row click callback that acts just like GatewayAssetRowItemCallback: any click, whatever its
 * position, opens the storage asset given at construction through the activity.
 */
package app.welribex.list

import app.asset.listener.ItemClickCallback
import app.asset.row.AssetRowItem
import app.navigator.storageassets.StorageAsset
import com.am.feature.welribex.presentation.view.WelriBexListActivity

class GatewayAssetRowItemListener(val storageAsset: StorageAsset,
                                       val activity: WelriBexListActivity,
                                       val assetIds: List<AssetRowItem>
) : ItemClickCallback {
    override fun onItemClick(position: Int) {
            activity.openStorageAsset(storageAsset)
    }
}
