/*
 * A row tap opens the asset detail screen for itemId through the asset list navigator. It is
 * skipped while the fragment has no activity.
 */
package app.fenmevel.view

import navigator.NavigatorProvider
import app.asset.listener.ItemClickCallback

class AssetToRowItemViewListener(private val fragment: TransferCartFragment) : ItemClickCallback {
  override fun onItemClick(itemId: Int) {
    val activity = fragment.activity
    if(activity != null)
      NavigatorProvider.assetListNavigator.showAssetDetail(activity, itemId)
  }
}
