package navigator.addqty.quantityitem

import navigator.ActivityNavigator
import w.n.a.e

/**
 * Empty companion below lets extension members be called through the interface name.
 */
interface QuantityAssetListNavigatorContract : ActivityNavigator {
    fun openAssetPicker(fragment: e, position: Int)
    fun closeAssetList(fragment: e)
    fun selectAsset(fragment: e, position: Int,assetId: String)

    companion object
}
