/*
 * A tap on a quantity allocation row opens the item menu for assetItem.quantityItemId with qtyItem
 * and true. The tapped itemId is not used.
 */
package app.fenmevel.view

import app.transfer.model.TransferItem.TransferQtyItemAllocation
import app.asset.listener.ItemClickCallback

class QtyItemAllocationRowListener(
  private val assetItem: TransferQtyItemAllocation,
  private val fragment: TransferCartFragment,
  private val qtyItem: TransferQtyItemAllocation
) : ItemClickCallback {
  override fun onItemClick(itemId: Int) {
    fragment.showItemMenu(assetItem.quantityItemId, qtyItem, true)
  }
}
