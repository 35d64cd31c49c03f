/*
 * A row click callback for gateway assets. Whatever position is clicked, it asks the activity to
 * open the storage asset fixed at construction.
 */
package app.welribex.list

import app.asset.listener.ItemClickCallback
import app.asset.row.AssetRowItem
import app.navigator.storageassets.StorageAsset
import com.am.feature.welribex.presentation.view.WelriBexListActivity

class GatewayAssetRowItemCallback(val storageAsset: StorageAsset,
                                       val activity: WelriBexListActivity,
                                       val assetIds: List<AssetRowItem>
) : ItemClickCallback {

    override fun onItemClick(position: Int) {
        activity.openStorageAsset(storageAsset)
        
    }
    }
