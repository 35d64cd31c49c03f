/*
 * Plain row tap for the base holder: forwards only the row item's id to the callback, leaving
 * selection state untouched.
 */
package app.assetlist.adapter.viewholder

import android.view.View
import app.asset.listener.ItemClickCallback
import app.asset.row.AssetRowItem

internal class RowItemClickListener(
    private val callback: ItemClickCallback,
    viewHolder: AssetBaseViewHolder,
    private val rowItem: AssetRowItem
) : View.OnClickListener {

    public override fun onClick(v: View?) {
        callback.onItemClick(rowItem.id)
    }
}
