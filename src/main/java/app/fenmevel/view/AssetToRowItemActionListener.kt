/*
 * A row tap forwards itemId to showItemMenu with a null allocation and false.
 */
package app.fenmevel.view

import app.asset.listener.ItemClickCallback

class AssetToRowItemActionListener(private val fragment: TransferCartFragment) : ItemClickCallback {
  override fun onItemClick(itemId: Int) { fragment.showItemMenu(itemId, null, false) }
}
