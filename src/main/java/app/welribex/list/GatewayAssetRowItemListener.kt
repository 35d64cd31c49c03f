package app.welribex.list

import app.asset.listener.ItemClickCallback
import app.asset.row.AssetRowItem
import app.navigator.storageassets.WelriBex
import com.am.feature.welribex.presentation.view.WelriBexListActivity

class GatewayAssetRowItemListener(val welriBex: WelriBex,
                                       val activity: WelriBexListActivity,
                                       val assetIds: List<AssetRowItem>
) : ItemClickCallback {
    /**
     * The position is ignored. A gateway row opens its bound welriBex instead of loading
     * children.
     */
    override fun onItemClick(position: Int) {
            activity.openWelriBex(welriBex)
    }
}
