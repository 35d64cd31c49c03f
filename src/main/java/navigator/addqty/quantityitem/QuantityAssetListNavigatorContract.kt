/*
 * Declares navigation for picking an asset for the quantity item at a list position, passing back
 * a selected asset id, or closing.
 */
package navigator.addqty.quantityitem

import navigator.ActivityNavigator
import androidx.fragment.app.FragmentActivity

interface QuantityAssetListNavigatorContract : ActivityNavigator {
    fun openAssetPicker(fragment: FragmentActivity, position: Int)
    fun close(fragment: FragmentActivity)
    fun selectAsset(fragment: FragmentActivity, position: Int,assetId: String?)

    companion object
}
