/*
 * Forwards a tap on a row's right icon to the item callback with the row item's id; the view
 * argument is not stored.
 */
package app.assetlist.adapter.viewholder

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import app.asset.listener.ItemClickCallback
import app.asset.row.AssetRowItem

class RightIconClickListener(
  private val assetActions: ItemClickCallback,
  view: AppCompatImageView,
  private val rowItem: AssetRowItem
) : View.OnClickListener {

  override fun onClick(view: View) {
    val safeRowItem: AssetRowItem = rowItem
    assetActions.onItemClick(safeRowItem.id)
  }

}
